/*
 * Navigation commands that the host presenter drives and AnalyticsPermissionActivity carries out.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface AnalyticsPermissionView extends BaseView {

    void closeWithSuccess();

    void showConsentScreen();

    void navigateBack();
}
