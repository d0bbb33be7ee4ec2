package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class LanguagePresenterFactory implements d_2<LanguagePresenter> {

    /**
     * The second argument is passed on as the base presenter's second constructor parameter.
     */
    public static LanguagePresenter newInstance(LanguageView view, StoreLocatorViewModel repository) {
        return new LanguagePresenter(view, repository);
    }
}
