package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.l.f.h0.changepassword.ChangePasswordFragment;

/**
 * Injects ChangePasswordFragment. NoBindingsModule contributes nothing, so every dependency must
 * come from the parent.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface SearchSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> { }

}
