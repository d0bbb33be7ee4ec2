/*
 * Turns settings-row taps into navigation calls on the view, and loads the flag that controls the
 * language row's visibility, with a StoreLocatorViewModel as its repository.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

public class SettingsMainPresenter extends BasePresenter<SettingsMainView, StoreLocatorViewModel> {

    @Inject
    protected SettingsMainPresenter(@NonNull SettingsMainView view, @NonNull StoreLocatorViewModel settingsPresenter) {
        super(view, settingsPresenter);
    }

    public void loadPermissionsState() {
        // The boolean from loadOutOfStock goes unchanged to setPermissionsVisible; errors are
        // dropped, leaving the row as it was.
        repository.loadOutOfStock(permissionsState -> {
            runOnView(view -> view.setPermissionsVisible(permissionsState));
        }, throwable -> {
        });
    }

    public void onStoreSelected() {
        runOnView(SettingsMainView::openStoreSettings);

    }

    public void onLanguageSelected() {
        runOnView(SettingsMainView::openLanguageSelection);
    }

    public void onPermissionsSelected() {
        runOnView(SettingsMainView::openPermissions);
    }
}
