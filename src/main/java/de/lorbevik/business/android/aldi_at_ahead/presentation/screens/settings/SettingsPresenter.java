/*
 * Turns settings-screen events into view calls. Back goes straight to the view's navigateBack, and
 * the start-up redirect flag chooses between the store-locator permission screen and the main
 * settings.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter<SettingsView, StoreLocatorViewModel>{

    @Inject
    SettingsPresenter(@NonNull SettingsView view, @NonNull StoreLocatorViewModel viewModel) {
        super(view, viewModel);
    }

    public void handleBack() {
        runOnView(SettingsView::navigateBack);
    }

    public void handleStoreTrackingRedirect(boolean isStoreRedirect) {
        runOnViewEither(isStoreRedirect, SettingsView::showStoreLocatorPermission, SettingsView::showMainSettings);
    }
}
