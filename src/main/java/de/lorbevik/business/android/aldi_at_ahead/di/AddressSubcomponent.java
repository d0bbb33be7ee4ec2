package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.myaccount.MyAccountFragment;

/**
 * Injects MyAccountFragment. NoBindingsModule adds nothing, so the parent supplies every
 * dependency.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface AddressSubcomponent extends AndroidInjector<MyAccountFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyAccountFragment> { }

}
