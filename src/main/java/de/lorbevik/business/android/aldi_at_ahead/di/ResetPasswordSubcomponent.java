/*
 * Declares the Dagger subcomponent that injects ResetPasswordActivity and binds ResetPasswordView
 * to that activity.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordView;

@Subcomponent(modules = {NoBindingsModule.class, ResetPasswordSubcomponent.ScreenModule.class})
public interface ResetPasswordSubcomponent extends AndroidInjector<ResetPasswordActivity> {

    @Module
    interface ScreenModule {
        /**
         * Dependencies asking for ResetPasswordView receive the activity instance that the builder
         * seeds.
         */
        @Binds
        ResetPasswordView bindResetPasswordView(ResetPasswordActivity impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> { }

}
