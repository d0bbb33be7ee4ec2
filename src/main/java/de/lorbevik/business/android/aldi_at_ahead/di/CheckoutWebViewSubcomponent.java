package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout.CheckoutWebViewActivity;

/**
 * Subcomponent built to inject CheckoutWebViewActivity.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface CheckoutWebViewSubcomponent extends AndroidInjector<CheckoutWebViewActivity> {
    /**
     * The builder seeds the CheckoutWebViewActivity instance. NoBindingsModule adds nothing, so
     * other dependencies come from the parent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckoutWebViewActivity> { }

}
