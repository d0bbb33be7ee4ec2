/*
 * Declares the Dagger subcomponent that injects SSOWebViewActivity and binds SsoView to that
 * activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails.SSOWebViewActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails.SsoView;

/**
 * Subcomponent built to inject SSOWebViewActivity.
 */
@Subcomponent(modules = {NoBindingsModule.class, SsoWebViewSubcomponent.ScreenModule.class})
public interface SsoWebViewSubcomponent extends AndroidInjector<SSOWebViewActivity> {

    @Module
    interface ScreenModule {
        /**
         * The bound object is the activity seeded by the builder, and Dagger checks at compile
         * time that it implements SsoView.
         */
        @Binds
        SsoView bindSsoView(SSOWebViewActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SSOWebViewActivity> { }
}
