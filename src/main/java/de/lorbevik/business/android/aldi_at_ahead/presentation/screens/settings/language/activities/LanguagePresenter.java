/*
 * Turns LanguageActivity events into view calls: opening the screen asks the view to show the
 * language selection, and a back press asks it to close. Both calls go through runOnView from
 * BasePresenter, and the StoreLocatorViewModel is only handed to the base class here.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

public class LanguagePresenter extends BasePresenter<LanguageView, StoreLocatorViewModel> {

    @Inject
    protected LanguagePresenter(@NonNull LanguageView view,
                                @NonNull StoreLocatorViewModel localStoreProvider) {
        super(view, localStoreProvider);
    }

    public void onBackClicked() {
        runOnView(LanguageView::closeScreen);
    }

    public void onLanguageScreenOpened() {
        runOnView(LanguageView::showLanguageSelection);
    }
}
