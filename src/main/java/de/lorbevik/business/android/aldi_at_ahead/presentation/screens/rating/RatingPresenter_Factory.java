/*
 * Dagger factory for RatingPresenter. Its four providers are stored at construction, and each get
 * call pulls one fresh value from each provider and builds a new presenter through newInstance.
 * Nothing is cached between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceBundleFactory;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.ProductDetailsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.OffersPresenter;

public final class RatingPresenter_Factory implements Factory<RatingPresenter> {
    /**
     * Builds the presenter directly with the constructor. The constructor is package-private, so
     * this same-package class can call it.
     */
    public static RatingPresenter newInstance(RatingView view, OffersPresenter offersPresenter, PriceBundleFactory ratingSummaryFactory, ProductDetailsMapper reviewMapper) {
        return new RatingPresenter(view, offersPresenter, ratingSummaryFactory, reviewMapper);
    }

    private final Provider<RatingView> viewProvider;
    private final Provider<OffersPresenter> offersPresenterProvider;
    private final Provider<PriceBundleFactory> ratingSummaryFactoryProvider;
    private final Provider<ProductDetailsMapper> reviewMapperProvider;

    /**
     * Stores the providers without calling them. Values are only taken from them when get is
     * called.
     */
    public RatingPresenter_Factory(Provider<RatingView> viewProvider, Provider<OffersPresenter> offersPresenterProvider, Provider<PriceBundleFactory> ratingSummaryFactoryProvider, Provider<ProductDetailsMapper> reviewMapperProvider) {
        this.viewProvider = viewProvider;
        this.offersPresenterProvider = offersPresenterProvider;
        this.ratingSummaryFactoryProvider = ratingSummaryFactoryProvider;
        this.reviewMapperProvider = reviewMapperProvider;
    }

    /**
     * Takes a new view, offers presenter, summary factory and mapper on every call. Two calls
     * therefore give two separate presenters.
     */
    @Override
    public RatingPresenter get() {
        return newInstance(viewProvider.get(), offersPresenterProvider.get(), ratingSummaryFactoryProvider.get(), reviewMapperProvider.get());
    }

    public static RatingPresenter_Factory create(Provider<RatingView> viewProvider, Provider<OffersPresenter> offersPresenterProvider, Provider<PriceBundleFactory> ratingSummaryFactoryProvider, Provider<ProductDetailsMapper> reviewMapperProvider) {
        return new RatingPresenter_Factory(viewProvider, offersPresenterProvider, ratingSummaryFactoryProvider, reviewMapperProvider);
    }
}
