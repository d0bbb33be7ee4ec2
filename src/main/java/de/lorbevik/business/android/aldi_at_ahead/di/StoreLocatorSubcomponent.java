package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.storelist.StoreLocatorFragment;

/**
 * EmptyModule contributes nothing, so StoreLocatorFragment sees CommonScreenModule bindings.
 */
@Subcomponent(modules = {CommonScreenModule.class, EmptyModule.class})
public interface StoreLocatorSubcomponent extends AndroidInjector<StoreLocatorFragment> {
    // The Builder is seeded with the StoreLocatorFragment instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreLocatorFragment> {
    }
}
