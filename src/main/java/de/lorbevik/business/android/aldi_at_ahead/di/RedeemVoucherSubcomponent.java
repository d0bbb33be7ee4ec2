/*
 * Declares the Dagger subcomponent that injects RedeemVoucherActivity. The activity seeded by the
 * builder serves as both its RedeemVoucherView and its RedeemVoucherAnalytics, while OrderService
 * requests are served by RedeemVoucherRepository.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherAnalytics;

/**
 * Subcomponent built to inject RedeemVoucherActivity.
 */
@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class, RedeemVoucherSubcomponent.ScreenModule.class}) public interface RedeemVoucherSubcomponent extends AndroidInjector<RedeemVoucherActivity> {

  @Module
  interface ScreenModule {
    /**
     * This binding and the analytics binding below share the single seeded activity instance.
     */
    @Binds
    RedeemVoucherView bindRedeemVoucherView(RedeemVoucherActivity impl);
    @Binds
    RedeemVoucherAnalytics bindRedeemVoucherAnalytics(RedeemVoucherActivity impl);
    /**
     * Unlike the two bindings above, this does not use the activity. Dagger must be able to build
     * RedeemVoucherRepository from the graph, and the class must implement OrderService, or
     * compilation fails.
     */
    @Binds
    de.lorbevik.business.android.aldi_at_ahead.data.api.OrderService bindOrderService(de.lorbevik.business.android.aldi_at_ahead.repository.RedeemVoucherRepository impl);
  }
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<RedeemVoucherActivity> {
	}
}
