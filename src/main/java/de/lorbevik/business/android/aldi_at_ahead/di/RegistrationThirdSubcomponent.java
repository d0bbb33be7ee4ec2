/*
 * Declares the Dagger subcomponent that injects RegistrationUsernameFragment and exposes that
 * fragment as its RegistrationUsernameView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username.RegistrationUsernameFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username.RegistrationUsernameView;

@Subcomponent(modules = {NoBindingsModule.class, RegistrationThirdSubcomponent.ScreenModule.class})
public interface RegistrationThirdSubcomponent extends AndroidInjector<RegistrationUsernameFragment> {

    @Module
    interface ScreenModule {
        /**
         * Resolves to the fragment seeded by the builder below, and Dagger verifies at compile
         * time that it implements RegistrationUsernameView.
         */
        @Binds
        RegistrationUsernameView bindRegistrationUsernameView(RegistrationUsernameFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationUsernameFragment> { }

}
