/*
 * Declares the Dagger subcomponent that injects PasswordFragment and binds PasswordView to the
 * fragment being injected.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password.PasswordFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password.PasswordView;

@Subcomponent(modules = {NoBindingsModule.class, RegistrationSecondSubcomponent.ScreenModule.class})
public interface RegistrationSecondSubcomponent extends AndroidInjector<PasswordFragment> {

    @Module
    interface ScreenModule {
        /**
         * Dependencies asking for PasswordView receive the same fragment instance that the builder
         * seeds.
         */
        @Binds
        PasswordView bindPasswordView(PasswordFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordFragment> { }

}
