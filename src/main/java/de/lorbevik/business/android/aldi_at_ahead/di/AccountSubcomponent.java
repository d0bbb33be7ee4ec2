package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.ui.features.productdetail.deliveryreturns.DeliveryReturnsFragment;

/**
 * Injects the productdetail.deliveryreturns DeliveryReturnsFragment, not the same-named class that
 * WishlistSubcomponent injects.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface AccountSubcomponent extends AndroidInjector<DeliveryReturnsFragment> {

  @Subcomponent.Builder
  abstract class AccountSubcomponentBuilder
      extends AndroidInjector.Builder<DeliveryReturnsFragment> {

  }
}
