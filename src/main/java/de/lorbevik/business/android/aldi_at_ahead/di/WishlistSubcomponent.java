package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.ui.features.deliveryreturns.DeliveryReturnsFragment;

/**
 * Injects the ui.features.deliveryreturns DeliveryReturnsFragment, a different class from the one
 * AccountSubcomponent injects.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface WishlistSubcomponent extends AndroidInjector<DeliveryReturnsFragment> {

  @Subcomponent.Builder
  abstract class WishlistSubcomponentBuilder
      extends AndroidInjector.Builder<DeliveryReturnsFragment> {

  }
}
