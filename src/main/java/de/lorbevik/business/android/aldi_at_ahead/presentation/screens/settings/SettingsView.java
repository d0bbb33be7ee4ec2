/*
 * Lists the screen actions that SettingsPresenter asks its settings view to perform.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface SettingsView extends BaseView {
    void showMainSettings();

    void showStoreLocatorPermission();

    void navigateBack();
}
