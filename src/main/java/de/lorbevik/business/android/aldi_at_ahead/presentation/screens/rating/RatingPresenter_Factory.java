package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceBundleFactory;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.ProductDetailsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.OffersPresenter;

public final class RatingPresenter_Factory implements Factory<RatingPresenter> {
    /**
     * Builds a new presenter on every call. Nothing is cached here.
     */
    public static RatingPresenter newInstance(RatingView view, OffersPresenter offersPresenter, PriceBundleFactory ratingSummaryFactory, ProductDetailsMapper reviewMapper) {
        return new RatingPresenter(view, offersPresenter, ratingSummaryFactory, reviewMapper);
    }
}
