/*
 * Declares the Dagger subcomponent that injects a ProductListFragment using only
 * ProductListModules.ProductListModule; it adds no nested module of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.pricekick.ProductListFragment;

@Subcomponent(modules = {ProductListModules.ProductListModule.class})
public interface FilterSubcomponent extends AndroidInjector<ProductListFragment> {

  @Subcomponent.Builder
  abstract class FilterSubcomponentBuilder
      extends AndroidInjector.Builder<ProductListFragment> {

  }
}
