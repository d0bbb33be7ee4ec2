package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.StoreLocatorToggleFragment;

/**
 * StoreLocatorToggleFragment gets only FeatureModules.StoreLocatorToggleModule bindings, not
 * CommonScreenModule.
 */
@Subcomponent(modules = FeatureModules.StoreLocatorToggleModule.class)
public interface StoreLocatorToggleSubcomponent extends AndroidInjector<StoreLocatorToggleFragment> {
    /**
     * The Builder is seeded with the StoreLocatorToggleFragment instance before injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreLocatorToggleFragment> {
    }
}
