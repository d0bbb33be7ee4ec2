/*
 * Builds RatingSubfilterPresenter for dependency injection. get takes one value from each of the
 * three providers and passes them to newPresenter, so each call yields a new presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;

public final class RatingSubfilterPresenterFactory implements Factory<RatingSubfilterPresenter> {

    /**
     * Gives static access to the package-private presenter constructor without needing provider
     * instances.
     */
    public static RatingSubfilterPresenter newPresenter(
        final RatingSubfilterView view,
        final StoreLocatorViewModel storeLocatorViewModel,
        final PriceStepGenerator priceStepGenerator) {
        return new RatingSubfilterPresenter(view, storeLocatorViewModel, priceStepGenerator);
    }

    private final Provider<RatingSubfilterView> viewProvider;
    private final Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;
    private final Provider<PriceStepGenerator> priceStepGeneratorProvider;

    /**
     * The providers are only stored here, and nothing is resolved until get is called.
     */
    public RatingSubfilterPresenterFactory(Provider<RatingSubfilterView> viewProvider, Provider<StoreLocatorViewModel> storeLocatorViewModelProvider, Provider<PriceStepGenerator> priceStepGeneratorProvider) {
        this.viewProvider = viewProvider;
        this.storeLocatorViewModelProvider = storeLocatorViewModelProvider;
        this.priceStepGeneratorProvider = priceStepGeneratorProvider;
    }

    @Override
    public RatingSubfilterPresenter get() {
        return newPresenter(viewProvider.get(), storeLocatorViewModelProvider.get(), priceStepGeneratorProvider.get());
    }
}
