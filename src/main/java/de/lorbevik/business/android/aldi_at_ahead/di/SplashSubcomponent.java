package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;

/**
 * Members injector for SplashActivity, with EmptyModule2 as its only module.
 */
@Subcomponent(modules = EmptyModule2.class)
public interface SplashSubcomponent extends dagger.android.AndroidInjector<SplashActivity> {

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<SplashActivity> {
    }
}
