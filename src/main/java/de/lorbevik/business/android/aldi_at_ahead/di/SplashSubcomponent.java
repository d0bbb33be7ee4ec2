/*
 * Dagger subcomponent that injects a SplashActivity, with EmptyModule2 and a ScreenModule binding
 * the activity as its SplashView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashView;

@Subcomponent(modules = {EmptyModule2.class, SplashSubcomponent.ScreenModule.class})
public interface SplashSubcomponent extends dagger.android.AndroidInjector<SplashActivity> {

    @Module
    interface ScreenModule {
        /**
         * SplashView resolves to the same activity that the Builder seeds.
         */
        @Binds
        SplashView bindSplashView(SplashActivity impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<SplashActivity> {
    }
}
