/*
 * Groups three Dagger modules, one per product-list screen, and each maps that screen's interfaces
 * onto its fragment. Every module binds ProductListTrackingView, so no single component may
 * install more than one of them, or Dagger reports a duplicate binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Binds;
import dagger.Module;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListScreen;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.SearchProductListFragment;
import de.lorbevik.business.android.aldi_at_ahead.pricekick.PriceKickView;
import de.lorbevik.business.android.aldi_at_ahead.pricekick.ProductListFragment;

/**
 * Modules of the screens that share ProductListModules; each binds its own screen.
 */
public final class ProductListModules {

    /**
     * Private constructor: the class only namespaces the modules.
     */
    private ProductListModules() {
    }

    @Module
    public interface ProductListModule {
        /**
         * PriceKickView and ProductListTrackingView both resolve through the one
         * ProductListFragment binding.
         */
        @Binds
        PriceKickView bindPriceKickView(ProductListFragment impl);
        @Binds
        ProductListTrackingView bindProductListTrackingView(ProductListFragment impl);
    }

    @Module
    public interface NoResultsModule {
        /**
         * ProductListScreen resolves to the no-results fragment here; SearchProductListModule
         * binds the same key to the search fragment.
         */
        @Binds
        ProductListScreen bindProductListScreen(ProductListNoResultsFragment impl);
        @Binds
        ProductListTrackingView bindProductListTrackingView(ProductListNoResultsFragment impl);
    }

    @Module
    public interface SearchProductListModule {
        @Binds
        ProductListScreen bindProductListScreen(SearchProductListFragment impl);
        @Binds
        ProductListTrackingView bindProductListTrackingView(SearchProductListFragment impl);
    }
}
