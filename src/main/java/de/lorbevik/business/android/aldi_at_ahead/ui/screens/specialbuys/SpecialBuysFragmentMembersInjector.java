/*
 * Fills the fragment's package-visible presenter field. injectMembers asks the provider for a
 * value on each call, while the static injectPresenter lets callers assign a presenter directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SpecialBuysFragmentMembersInjector implements MembersInjector<SpecialBuysFragment> {

    public static void injectPresenter(SpecialBuysFragment instance, SpecialBuysPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SpecialBuysPresenter> presenterProvider;

    public SpecialBuysFragmentMembersInjector(Provider<SpecialBuysPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SpecialBuysFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
