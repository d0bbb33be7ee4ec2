/*
 * Declares the Dagger subcomponent that injects WalkthroughActivity and exposes that activity as
 * the WalkthroughView its dependencies need.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough.WalkthroughActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough.WalkthroughView;

/**
 * Subcomponent built to inject WalkthroughActivity.
 */
@Subcomponent(modules = {NoBindingsModule.class, WalkthroughSubcomponent.ScreenModule.class})
public interface WalkthroughSubcomponent extends AndroidInjector<WalkthroughActivity> {

    @Module
    interface ScreenModule {
        /**
         * Dependencies asking for WalkthroughView receive the activity instance seeded by
         * AndroidInjector.Builder.
         */
        @Binds
        WalkthroughView bindWalkthroughView(WalkthroughActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalkthroughActivity> { }

}
