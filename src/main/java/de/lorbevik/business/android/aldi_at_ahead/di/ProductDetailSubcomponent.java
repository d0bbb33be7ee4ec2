/*
 * Declares the Dagger subcomponent that injects a DeactivateAccountFragment, installing
 * EmptyModule and a nested module that exposes the fragment as DeactivateAccountView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivateAccountFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivateAccountView;

@Subcomponent(modules = {EmptyModule.class, ProductDetailSubcomponent.ScreenModule.class})
public interface ProductDetailSubcomponent
    extends AndroidInjector<DeactivateAccountFragment> {

  @Module
  interface ScreenModule {
    @Binds
    DeactivateAccountView bindDeactivateAccountView(DeactivateAccountFragment impl);
  }

  // create(fragment) seeds the fragment into this graph before build(); Dagger implements the
  // inherited abstract methods, so the body stays empty.
  @Subcomponent.Builder
  abstract class ProductDetailSubcomponentBuilder
      extends AndroidInjector.Builder<DeactivateAccountFragment> {

  }
}
