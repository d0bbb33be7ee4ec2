package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products.FavouriteProductsFragment;

/**
 * Injects FavouriteProductsFragment with EmptyModule and CommonModule on top of the parent
 * component's bindings.
 */
@Subcomponent(modules = {EmptyModule.class, CommonModule.class})
public interface BasketSubcomponent extends AndroidInjector<FavouriteProductsFragment> {

  @Subcomponent.Builder
  abstract class BasketSubcomponentBuilder
      extends AndroidInjector.Builder<FavouriteProductsFragment> {

  }
}
