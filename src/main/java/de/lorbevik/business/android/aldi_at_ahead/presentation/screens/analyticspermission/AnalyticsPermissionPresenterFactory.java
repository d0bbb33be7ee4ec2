package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class AnalyticsPermissionPresenterFactory implements d_2<AnalyticsPermissionPresenter> {

    /**
     * Builds the presenter directly from the given view and view model, without injection.
     */
    public static AnalyticsPermissionPresenter create(AnalyticsPermissionView view, StoreLocatorViewModel viewModel) {
        return new AnalyticsPermissionPresenter(view, viewModel);
    }
}
