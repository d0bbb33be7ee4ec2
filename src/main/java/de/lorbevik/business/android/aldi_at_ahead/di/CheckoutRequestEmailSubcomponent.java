/*
 * Declares the Dagger subcomponent for CheckoutRequestEmailActivity and maps the
 * CheckoutRequestEmailView type onto the activity being injected.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail.CheckoutRequestEmailActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail.CheckoutRequestEmailView;

/**
 * Subcomponent built to inject CheckoutRequestEmailActivity.
 */
@Subcomponent(modules = {NoBindingsModule.class, CheckoutRequestEmailSubcomponent.ScreenModule.class}) public interface CheckoutRequestEmailSubcomponent extends AndroidInjector<CheckoutRequestEmailActivity> {

  @Module
  interface ScreenModule {
    /**
     * Dagger checks at compile time that the activity implements CheckoutRequestEmailView. The
     * instance itself is the one seeded through the builder below.
     */
    @Binds
    CheckoutRequestEmailView bindCheckoutRequestEmailView(CheckoutRequestEmailActivity impl);
  }
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<CheckoutRequestEmailActivity> {
	}

}
