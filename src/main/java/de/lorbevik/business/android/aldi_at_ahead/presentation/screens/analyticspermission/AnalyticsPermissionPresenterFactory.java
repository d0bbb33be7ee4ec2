/*
 * Dagger factory for the host presenter: it holds providers for the view and the view model and
 * builds a presenter from them on demand.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class AnalyticsPermissionPresenterFactory implements Factory<AnalyticsPermissionPresenter> {

    public static AnalyticsPermissionPresenter create(AnalyticsPermissionView view, StoreLocatorViewModel viewModel) {
        return new AnalyticsPermissionPresenter(view, viewModel);
    }

    private final Provider<AnalyticsPermissionView> viewProvider;
    private final Provider<StoreLocatorViewModel> viewModelProvider;

    public AnalyticsPermissionPresenterFactory(Provider<AnalyticsPermissionView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
        this.viewProvider = viewProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public AnalyticsPermissionPresenter get() {
        // Each call asks both providers again and constructs a new presenter, so instances are
        // never shared through this factory.
        return create(viewProvider.get(), viewModelProvider.get());
    }
}
