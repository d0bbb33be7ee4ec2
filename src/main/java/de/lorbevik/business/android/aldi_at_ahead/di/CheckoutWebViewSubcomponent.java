/*
 * Declares the Dagger subcomponent for CheckoutWebViewActivity, exposing the activity being
 * injected as the CheckoutWebViewView its dependencies request.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout.CheckoutWebViewActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout.CheckoutWebViewView;

/**
 * Subcomponent built to inject CheckoutWebViewActivity.
 */
@Subcomponent(modules = {NoBindingsModule.class, CheckoutWebViewSubcomponent.ScreenModule.class})
public interface CheckoutWebViewSubcomponent extends AndroidInjector<CheckoutWebViewActivity> {

    @Module
    interface ScreenModule {
        /**
         * The activity is available to bind here only because AndroidInjector.Builder seeds the
         * instance being injected, and Dagger verifies at compile time that it implements the view
         * type.
         */
        @Binds
        CheckoutWebViewView bindCheckoutWebViewView(CheckoutWebViewActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutWebViewActivity> { }

}
