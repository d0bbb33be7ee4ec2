package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.main.SettingsMainFragment;

/**
 * Dagger uses this to inject SettingsMainFragment with CommonScreenModule bindings.
 */
@Subcomponent(modules = CommonScreenModule.class)
public interface SettingsMainSubcomponent extends AndroidInjector<SettingsMainFragment> {
    /**
     * The Builder is seeded with the SettingsMainFragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsMainFragment> {
    }
}
