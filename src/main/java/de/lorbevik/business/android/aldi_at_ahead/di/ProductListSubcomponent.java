/*
 * Declares the Dagger subcomponent that injects a SearchProductListFragment, using
 * ProductListModules.SearchProductListModule as its only module.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.SearchProductListFragment;

@Subcomponent(modules = {ProductListModules.SearchProductListModule.class})
public interface ProductListSubcomponent extends AndroidInjector<SearchProductListFragment> {

  // The fragment given to create() is seeded into the graph, then build() returns the injector.
  @Subcomponent.Builder
  abstract class ProductListSubcomponentBuilder
      extends AndroidInjector.Builder<SearchProductListFragment> {

  }
}
