package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationActivity;

/**
 * Subcomponent built to inject RegistrationActivity.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface RegistrationSubcomponent extends AndroidInjector<RegistrationActivity> {
    /**
     * Seeds the RegistrationActivity into the graph. NoBindingsModule adds nothing else, so other
     * dependencies come from the parent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> { }

}
