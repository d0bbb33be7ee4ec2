/*
 * Dagger factory for RatingsPresenter. get draws one view and one view model from its providers
 * and passes them to newInstance. newInstance calls the package-private constructor, which this
 * class can reach because it sits in the same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class RatingsPresenterFactory implements Factory<RatingsPresenter> {

    public static RatingsPresenter newInstance(RatingsView view, StoreLocatorViewModel viewModel) {
        return new RatingsPresenter(view, viewModel);
    }

    private final Provider<RatingsView> viewProvider;
    private final Provider<StoreLocatorViewModel> viewModelProvider;

    public RatingsPresenterFactory(Provider<RatingsView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
        this.viewProvider = viewProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public RatingsPresenter get() {
        return newInstance(viewProvider.get(), viewModelProvider.get());
    }
}
