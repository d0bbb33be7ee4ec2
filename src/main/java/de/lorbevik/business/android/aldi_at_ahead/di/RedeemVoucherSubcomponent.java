package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main.RedeemVoucherActivity;

/**
 * Subcomponent built to inject RedeemVoucherActivity.
 */
@Subcomponent(modules = { NoBindingsModule.class, EmptyModule.class }) public interface RedeemVoucherSubcomponent extends AndroidInjector<RedeemVoucherActivity> {
	// The builder seeds the RedeemVoucherActivity instance before build(), so it can be injected
	// alongside the parent bindings.
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<RedeemVoucherActivity> {
	}
}
