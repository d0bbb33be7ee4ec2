/*
 * Declares the Dagger subcomponent that injects a ShopFragment, installing EmptyModule,
 * CommonModule and a nested module that exposes the fragment as both LinkContentView and
 * CacheClearer.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.LinkContentView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.CacheClearer;

@Subcomponent(modules = {EmptyModule.class, CommonModule.class, CouponSubcomponent.ScreenModule.class})
public interface CouponSubcomponent extends AndroidInjector<ShopFragment> {

  @Module
  interface ScreenModule {
    /**
     * Both bindings hand out the one seeded ShopFragment, so dependents on either interface share
     * the same fragment.
     */
    @Binds
    LinkContentView bindLinkContentView(ShopFragment impl);
    @Binds
    CacheClearer bindCacheClearer(ShopFragment impl);
  }

  @Subcomponent.Builder
  abstract class CouponSubcomponentBuilder extends AndroidInjector.Builder<ShopFragment> {

  }
}
