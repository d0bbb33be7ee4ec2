package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email.EmailFragment;

/**
 * Injects EmailFragment. Apart from the seeded fragment, every dependency comes from the parent
 * component.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface RegistrationFieldsSubcomponent extends AndroidInjector<EmailFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailFragment> { }

}
