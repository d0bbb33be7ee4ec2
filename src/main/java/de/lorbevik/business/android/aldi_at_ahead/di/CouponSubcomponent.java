package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;

/**
 * Injects ShopFragment; EmptyModule and CommonModule are installed together, so their bindings
 * must not overlap.
 */
@Subcomponent(modules = {EmptyModule.class, CommonModule.class})
public interface CouponSubcomponent extends AndroidInjector<ShopFragment> {

  @Subcomponent.Builder
  abstract class CouponSubcomponentBuilder extends AndroidInjector.Builder<ShopFragment> {

  }
}
