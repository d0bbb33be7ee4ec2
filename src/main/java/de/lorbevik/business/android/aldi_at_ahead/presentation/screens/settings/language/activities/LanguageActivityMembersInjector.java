package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities;

import dagger.MembersInjector;

public final class LanguageActivityMembersInjector implements MembersInjector<LanguageActivity> {

    /**
     * Writes the package-private field directly. This must happen before onCreate, which calls the
     * presenter.
     */
    public static void injectPresenter(LanguageActivity instance, LanguagePresenter presenter) {
        instance.presenter = presenter;
    }
}
