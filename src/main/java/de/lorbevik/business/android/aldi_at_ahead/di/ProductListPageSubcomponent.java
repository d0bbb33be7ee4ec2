/*
 * Declares the Dagger subcomponent that injects a ProductListNoResultsFragment, using
 * ProductListModules.NoResultsModule as its only module.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListNoResultsFragment;

@Subcomponent(modules = {ProductListModules.NoResultsModule.class})
public interface ProductListPageSubcomponent
    extends AndroidInjector<ProductListNoResultsFragment> {

  // The fragment passed to create() is seeded before build() runs.
  @Subcomponent.Builder
  abstract class ProductListPageSubcomponentBuilder
      extends AndroidInjector.Builder<ProductListNoResultsFragment> {

  }
}
