/*
 * Declares the Dagger subcomponent that injects a FavouriteProductsFragment, installing
 * EmptyModule, CommonModule and a nested module that maps three interfaces onto the fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products.FavouriteProductsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products.ProductListView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products.ProductListTracker;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;

@Subcomponent(modules = {EmptyModule.class, CommonModule.class, BasketSubcomponent.ScreenModule.class})
public interface BasketSubcomponent extends AndroidInjector<FavouriteProductsFragment> {

  @Module
  interface ScreenModule {
    /**
     * All three bindings return the same seeded FavouriteProductsFragment, so one object serves as
     * list view, tracker and tracking view; if the fragment stops implementing any of these
     * interfaces, Dagger rejects the binding.
     */
    @Binds
    ProductListView bindProductListView(FavouriteProductsFragment impl);
    @Binds
    ProductListTracker bindProductListTracker(FavouriteProductsFragment impl);
    @Binds
    ProductListTrackingView bindProductListTrackingView(FavouriteProductsFragment impl);
  }

  @Subcomponent.Builder
  abstract class BasketSubcomponentBuilder
      extends AndroidInjector.Builder<FavouriteProductsFragment> {

  }
}
