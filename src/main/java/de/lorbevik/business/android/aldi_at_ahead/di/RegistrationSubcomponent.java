/*
 * Declares the Dagger subcomponent that injects RegistrationActivity and maps RegistrationView
 * onto that activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationView;

/**
 * Subcomponent built to inject RegistrationActivity.
 */
@Subcomponent(modules = {NoBindingsModule.class, RegistrationSubcomponent.ScreenModule.class})
public interface RegistrationSubcomponent extends AndroidInjector<RegistrationActivity> {

    @Module
    interface ScreenModule {
        /**
         * The bound object is the activity seeded by AndroidInjector.Builder, so the view handed
         * out is always the activity being injected.
         */
        @Binds
        RegistrationView bindRegistrationView(RegistrationActivity impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> { }

}
