/*
 * Declares the Dagger subcomponent that injects the members of a ProductDescriptionFragment,
 * combining EmptyModule with a nested module that exposes the fragment under its
 * ProductDescriptionView interface.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdescription.ProductDescriptionFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.productdescription.ProductDescriptionView;

@Subcomponent(modules = {EmptyModule.class, AccountSettingsSubcomponent.ScreenModule.class})
public interface AccountSettingsSubcomponent extends AndroidInjector<ProductDescriptionFragment> {

  @Module
  interface ScreenModule {
    /**
     * A ProductDescriptionView request resolves to the fragment instance seeded through the
     * builder, so no separate view object is created.
     */
    @Binds
    ProductDescriptionView bindProductDescriptionView(ProductDescriptionFragment impl);
  }

  @Subcomponent.Builder
  abstract class AccountSettingsSubcomponentBuilder
      extends AndroidInjector.Builder<ProductDescriptionFragment> {

  }
}
