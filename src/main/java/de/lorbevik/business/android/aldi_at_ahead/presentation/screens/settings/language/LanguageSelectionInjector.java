/*
 * Dagger members injector that fills the fragment's presenter field. injectMembers takes one
 * presenter from the provider per call and assigns it through the static injectPresenter. That
 * method writes the package-visible field directly, so it can also be called with a ready
 * presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LanguageSelectionInjector implements MembersInjector<LanguageSelectionFragment> {

    public static void injectPresenter(LanguageSelectionFragment instance, LanguageSelectionPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<LanguageSelectionPresenter> presenterProvider;

    public LanguageSelectionInjector(Provider<LanguageSelectionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LanguageSelectionFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
