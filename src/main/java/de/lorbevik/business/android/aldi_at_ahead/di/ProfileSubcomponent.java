/*
 * Declares the Dagger subcomponent that injects a ProductDetailsPageFragment, installing
 * EmptyModule, CommonModule and a nested module that maps BasketView and ProductCallbacks onto the
 * fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.BasketView;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductCallbacks;

@Subcomponent(modules = {EmptyModule.class, CommonModule.class, ProfileSubcomponent.ScreenModule.class})
public interface ProfileSubcomponent extends AndroidInjector<ProductDetailsPageFragment> {

  @Module
  interface ScreenModule {
    /**
     * Both bindings yield the same seeded fragment, so code asking for BasketView and code asking
     * for ProductCallbacks talk to one object.
     */
    @Binds
    BasketView bindBasketView(ProductDetailsPageFragment impl);
    @Binds
    ProductCallbacks bindProductCallbacks(ProductDetailsPageFragment impl);
  }

  @Subcomponent.Builder
  abstract class ProfileSubcomponentBuilder
      extends AndroidInjector.Builder<ProductDetailsPageFragment> {

  }
}
