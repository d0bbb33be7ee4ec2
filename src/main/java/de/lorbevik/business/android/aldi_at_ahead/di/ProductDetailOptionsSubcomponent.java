/*
 * Declares the Dagger subcomponent that injects a DeactivatePasswordConfirmationFragment,
 * installing EmptyModule and a nested module that lets the fragment satisfy
 * DeactivatePasswordConfirmationView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivatePasswordConfirmationFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivatePasswordConfirmationView;

@Subcomponent(modules = {EmptyModule.class, ProductDetailOptionsSubcomponent.ScreenModule.class})
public interface ProductDetailOptionsSubcomponent
    extends AndroidInjector<DeactivatePasswordConfirmationFragment> {

  @Module
  interface ScreenModule {
    /**
     * The binding returns the seeded fragment itself, so the fragment class must implement
     * DeactivatePasswordConfirmationView or Dagger rejects the binding.
     */
    @Binds
    DeactivatePasswordConfirmationView bindDeactivatePasswordConfirmationView(DeactivatePasswordConfirmationFragment impl);
  }

  @Subcomponent.Builder
  abstract class ProductDetailOptionsSubcomponentBuilder
      extends AndroidInjector.Builder<DeactivatePasswordConfirmationFragment> {

  }
}
