package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.deactivate.DeactivatePasswordConfirmationFragment;

/**
 * Injects DeactivatePasswordConfirmationFragment; the fragment seeded by the builder is available
 * as a binding in this graph.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface ProductDetailOptionsSubcomponent
    extends AndroidInjector<DeactivatePasswordConfirmationFragment> {

  @Subcomponent.Builder
  abstract class ProductDetailOptionsSubcomponentBuilder
      extends AndroidInjector.Builder<DeactivatePasswordConfirmationFragment> {

  }
}
