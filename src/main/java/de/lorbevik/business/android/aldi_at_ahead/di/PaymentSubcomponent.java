package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.l.f.h0.changeemail.ChangeEmailFragment;

/**
 * Injects ChangeEmailFragment. With no bindings of its own, it takes every dependency from the
 * parent component.
 */
@Subcomponent(modules = { NoBindingsModule.class })
public interface PaymentSubcomponent extends AndroidInjector<ChangeEmailFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeEmailFragment> { }

}
