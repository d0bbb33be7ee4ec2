/*
 * Declares the Dagger subcomponent that injects EmailFragment and exposes that fragment as the
 * EmailView its dependencies need.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email.EmailFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email.EmailView;

@Subcomponent(modules = {NoBindingsModule.class, RegistrationFieldsSubcomponent.ScreenModule.class})
public interface RegistrationFieldsSubcomponent extends AndroidInjector<EmailFragment> {

    @Module
    interface ScreenModule {
        /**
         * Resolves to the fragment seeded by the builder, checked at compile time to implement
         * EmailView.
         */
        @Binds
        EmailView bindEmailView(EmailFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailFragment> { }

}
