/*
 * Injects SettingsMainFragment; the Builder seeds it, ScreenModule exposes it as SettingsMainView,
 * and CommonScreenModule supplies the remaining bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main.SettingsMainFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main.SettingsMainView;

@Subcomponent(modules = {CommonScreenModule.class, SettingsMainSubcomponent.ScreenModule.class})
public interface SettingsMainSubcomponent extends AndroidInjector<SettingsMainFragment> {

    @Module
    interface ScreenModule {
        /**
         * Returns the seeded fragment, not a new one, wherever SettingsMainView is injected, and
         * compiles only while the fragment implements that interface.
         */
        @Binds
        SettingsMainView bindSettingsMainView(SettingsMainFragment impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsMainFragment> {
    }
}
