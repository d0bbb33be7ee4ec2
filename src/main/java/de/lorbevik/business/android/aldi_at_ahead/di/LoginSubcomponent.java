/*
 * Injects LoginActivity; ScreenModule binds the seeded activity as LoginView, and
 * CommonScreenModule adds its own bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginView;

@Subcomponent(modules = {CommonScreenModule.class, LoginSubcomponent.ScreenModule.class})
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {

    @Module
    interface ScreenModule {
        /**
         * Dagger returns the seeded LoginActivity wherever LoginView is requested, and no new
         * object is made.
         */
        @Binds
        LoginView bindLoginView(LoginActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
}
