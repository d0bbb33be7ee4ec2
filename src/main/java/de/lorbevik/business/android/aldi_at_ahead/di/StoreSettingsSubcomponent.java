package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store.StoreSettingsFragment;

/**
 * EmptyModule adds no bindings. StoreSettingsFragment effectively sees only CommonScreenModule.
 */
@Subcomponent(modules = {CommonScreenModule.class, EmptyModule.class})
public interface StoreSettingsSubcomponent extends AndroidInjector<StoreSettingsFragment> {
    // The Builder is seeded with the StoreSettingsFragment instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreSettingsFragment> {
    }
}
