/*
 * Injects StoreSettingsFragment, whose single seeded instance serves as both SettingsView and
 * SettingsListener; CommonScreenModule supplies the other bindings, and EmptyModule supplies none.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store.StoreSettingsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store.SettingsView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store.SettingsListener;

@Subcomponent(modules = {CommonScreenModule.class, EmptyModule.class, StoreSettingsSubcomponent.ScreenModule.class})
public interface StoreSettingsSubcomponent extends AndroidInjector<StoreSettingsFragment> {

    @Module
    interface ScreenModule {
        @Binds
        SettingsView bindSettingsView(StoreSettingsFragment impl);
        /**
         * Binds the same instance as the SettingsView binding, so a collaborator injected with
         * both sees one fragment; the fragment must implement both interfaces to compile.
         */
        @Binds
        SettingsListener bindSettingsListener(StoreSettingsFragment impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreSettingsFragment> {
    }
}
