/*
 * Declares the Dagger subcomponent that injects a DeliveryReturnsFragment from the deliveryreturns
 * package, installing EmptyModule and a nested module that lets the fragment stand in for
 * DeliveryReturnsView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.deliveryreturns.DeliveryReturnsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.deliveryreturns.DeliveryReturnsView;

@Subcomponent(modules = {EmptyModule.class, AccountSubcomponent.ScreenModule.class})
public interface AccountSubcomponent extends AndroidInjector<DeliveryReturnsFragment> {

  @Module
  interface ScreenModule {
    @Binds
    DeliveryReturnsView bindDeliveryReturnsView(DeliveryReturnsFragment impl);
  }

  // Dagger implements the inherited seedInstance and build methods, so the empty body is enough.
  @Subcomponent.Builder
  abstract class AccountSubcomponentBuilder
      extends AndroidInjector.Builder<DeliveryReturnsFragment> {

  }
}
