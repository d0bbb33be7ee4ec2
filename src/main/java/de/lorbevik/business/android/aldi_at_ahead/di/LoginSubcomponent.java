package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;

/**
 * Dagger uses this to inject LoginActivity with CommonScreenModule bindings.
 */
@Subcomponent(modules = CommonScreenModule.class)
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * The Builder is seeded with the LoginActivity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
}
