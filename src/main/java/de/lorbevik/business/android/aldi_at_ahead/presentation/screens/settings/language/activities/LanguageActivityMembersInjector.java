/*
 * Dagger members injector for LanguageActivity. injectMembers takes a presenter from the provider
 * and writes it straight into the activity's package-private presenter field through
 * injectPresenter. The field must be set before LanguageActivity.onCreate uses it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LanguageActivityMembersInjector implements MembersInjector<LanguageActivity> {

    public static void injectPresenter(LanguageActivity instance, LanguagePresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<LanguagePresenter> presenterProvider;

    public LanguageActivityMembersInjector(Provider<LanguagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LanguageActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
