package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;

/**
 * Injects ResetPasswordActivity. NoBindingsModule adds nothing, so the parent must bind every
 * other dependency.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface ResetPasswordSubcomponent extends AndroidInjector<ResetPasswordActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> { }

}
