/*
 * Dagger members injector that sets the fragment's package-visible presenter field. injectMembers
 * takes one presenter from the provider per call and assigns it through the static
 * injectPresenter, which can also be called with a ready presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SettingsMainFragmentInjector implements MembersInjector<SettingsMainFragment> {

    public static void injectPresenter(SettingsMainFragment instance, SettingsMainPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SettingsMainPresenter> presenterProvider;

    public SettingsMainFragmentInjector(Provider<SettingsMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SettingsMainFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
