/*
 * Callbacks the settings presenter uses to open the three target screens and to show or hide the
 * language row.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface SettingsMainView extends BaseView {

    void openLanguageSelection();

    void openStoreSettings();

    void openPermissions();

    void setPermissionsVisible(boolean permissionsState);
}
