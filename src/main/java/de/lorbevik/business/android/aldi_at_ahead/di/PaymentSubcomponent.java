/*
 * Declares the Dagger subcomponent that injects ChangeEmailFragment and binds ChangeEmailView to
 * that fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail.ChangeEmailFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changeemail.ChangeEmailView;

@Subcomponent(modules = {NoBindingsModule.class, PaymentSubcomponent.ScreenModule.class})
public interface PaymentSubcomponent extends AndroidInjector<ChangeEmailFragment> {

    @Module
    interface ScreenModule {
        /**
         * The fragment is the instance seeded by the builder, so dependencies asking for
         * ChangeEmailView receive the screen being injected.
         */
        @Binds
        ChangeEmailView bindChangeEmailView(ChangeEmailFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeEmailFragment> { }

}
