/*
 * Builds ProductListPresenter for Dagger injection. The factory holds one Provider for each
 * constructor dependency. Each get call takes a value from every provider in constructor order and
 * returns a new presenter. The static newInstance lets callers build a presenter from ready values
 * without a factory instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ProductsPresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapping.availability.StockMapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {

    /**
     * Passes its arguments to the presenter constructor in the same order, so the order here must
     * follow that constructor's parameters.
     */
    public static ProductListPresenter newInstance(ProductListView view, ProductsPresenter repository, ProductListTracker tracker, ProductListTrackingView trackingView, BasketViewStateMapper filterStateMapper, StockMapper stockMapper, RatePromptManager rateAppUtils) {
        return new ProductListPresenter(view, repository, tracker, trackingView, filterStateMapper, stockMapper, rateAppUtils);
    }

    /**
     * Providers are kept rather than values, so each get call reads them again.
     */
    private final Provider<ProductListView> viewProvider;
    private final Provider<ProductsPresenter> repositoryProvider;
    private final Provider<ProductListTracker> trackerProvider;
    private final Provider<ProductListTrackingView> trackingViewProvider;
    private final Provider<BasketViewStateMapper> filterStateMapperProvider;
    private final Provider<StockMapper> stockMapperProvider;
    private final Provider<RatePromptManager> rateAppUtilsProvider;

    public ProductListPresenterFactory(Provider<ProductListView> viewProvider, Provider<ProductsPresenter> repositoryProvider, Provider<ProductListTracker> trackerProvider, Provider<ProductListTrackingView> trackingViewProvider, Provider<BasketViewStateMapper> filterStateMapperProvider, Provider<StockMapper> stockMapperProvider, Provider<RatePromptManager> rateAppUtilsProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.trackingViewProvider = trackingViewProvider;
        this.filterStateMapperProvider = filterStateMapperProvider;
        this.stockMapperProvider = stockMapperProvider;
        this.rateAppUtilsProvider = rateAppUtilsProvider;
    }

    @Override
    public ProductListPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get(), trackerProvider.get(), trackingViewProvider.get(), filterStateMapperProvider.get(), stockMapperProvider.get(), rateAppUtilsProvider.get());
    }
}
