package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ProductsPresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapping.availability.StockMapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

/**
 * Injection factory for ProductListPresenter.
 */
public final class ProductListPresenterFactory implements d_2<ProductListPresenter> {

    /**
     * Arguments are passed through in constructor order, so reordering either side mixes up
     * same-typed collaborators.
     */
    public static ProductListPresenter newInstance(ProductListView view, ProductsPresenter repository, ProductListTracker tracker, ProductListTrackingView trackingView, BasketViewStateMapper filterStateMapper, StockMapper stockMapper, RatePromptManager rateAppUtils) {
        return new ProductListPresenter(view, repository, tracker, trackingView, filterStateMapper, stockMapper, rateAppUtils);
    }
}
