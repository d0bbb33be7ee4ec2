package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;

public final class RatingSubfilterPresenterFactory implements d_2<RatingSubfilterPresenter> {

    /**
     * Builds the presenter with the same three dependencies as the injected constructor. The
     * constructor is package-private, so this must stay in the same package.
     */
    public static RatingSubfilterPresenter newPresenter(
        final RatingSubfilterView view,
        final StoreLocatorViewModel storeLocatorViewModel,
        final PriceStepGenerator priceStepGenerator) {
        return new RatingSubfilterPresenter(view, storeLocatorViewModel, priceStepGenerator);
    }
}
