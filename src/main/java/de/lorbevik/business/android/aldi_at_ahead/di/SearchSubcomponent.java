/*
 * Declares the Dagger subcomponent that injects ChangePasswordFragment and exposes that fragment
 * as the ChangePasswordView its dependencies request.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword.ChangePasswordFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.changepassword.ChangePasswordView;

@Subcomponent(modules = {NoBindingsModule.class, SearchSubcomponent.ScreenModule.class})
public interface SearchSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    @Module
    interface ScreenModule {
        /**
         * Resolves to the fragment instance seeded by the builder.
         */
        @Binds
        ChangePasswordView bindChangePasswordView(ChangePasswordFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> { }

}
