package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username.RegistrationUsernameFragment;

/**
 * Injects RegistrationUsernameFragment. Besides the seeded fragment, all dependencies must be
 * bound in the parent component.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface RegistrationThirdSubcomponent extends AndroidInjector<RegistrationUsernameFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationUsernameFragment> { }

}
