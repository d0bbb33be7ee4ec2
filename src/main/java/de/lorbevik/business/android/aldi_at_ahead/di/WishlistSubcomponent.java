/*
 * Declares the Dagger subcomponent that injects the DeliveryReturnsFragment from the
 * deliveryreturns2 package, installing EmptyModule and a nested module that exposes it as that
 * package's DeliveryReturnsView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2.DeliveryReturnsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2.DeliveryReturnsView;

@Subcomponent(modules = {EmptyModule.class, WishlistSubcomponent.ScreenModule.class})
public interface WishlistSubcomponent extends AndroidInjector<DeliveryReturnsFragment> {

  @Module
  interface ScreenModule {
    /**
     * These types share simple names with the ones AccountSubcomponent binds but are distinct
     * classes; the imports alone decide which screen this injects.
     */
    @Binds
    DeliveryReturnsView bindDeliveryReturnsView(DeliveryReturnsFragment impl);
  }

  @Subcomponent.Builder
  abstract class WishlistSubcomponentBuilder
      extends AndroidInjector.Builder<DeliveryReturnsFragment> {

  }
}
