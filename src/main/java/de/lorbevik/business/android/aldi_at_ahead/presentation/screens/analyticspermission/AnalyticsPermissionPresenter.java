/*
 * Presenter for the consent host activity. Each public method forwards one navigation step to the
 * view through runOnView, and the presenter keeps no state of its own. The activity calls
 * openConsentScreen on first creation, goBack on every back press, and finishWithSuccess once
 * consent is answered.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import javax.inject.Inject;

public class AnalyticsPermissionPresenter extends BasePresenter<AnalyticsPermissionView, StoreLocatorViewModel> {

    @Inject
    protected AnalyticsPermissionPresenter(@NonNull AnalyticsPermissionView view, @NonNull StoreLocatorViewModel viewModel) {
        super(view, viewModel);
    }

    public void goBack() {
        runOnView(AnalyticsPermissionView::navigateBack);
    }

    public void finishWithSuccess() {
        runOnView(AnalyticsPermissionView::closeWithSuccess);
    }

    public void openConsentScreen() {
        runOnView(AnalyticsPermissionView::showConsentScreen);
    }
}
