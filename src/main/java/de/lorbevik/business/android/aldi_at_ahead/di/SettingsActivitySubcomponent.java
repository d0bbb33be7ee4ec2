/*
 * Declares the Dagger subcomponent that injects a SettingsActivity, installing EmptyModule and a
 * nested module that exposes the activity as SettingsView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsView;

@Subcomponent(modules = {EmptyModule.class, SettingsActivitySubcomponent.ScreenModule.class})
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

  @Module
  interface ScreenModule {
    /**
     * SettingsView requests receive the seeded activity itself, so the activity must implement
     * SettingsView for Dagger to accept the binding.
     */
    @Binds
    SettingsView bindSettingsView(SettingsActivity impl);
  }

  @Subcomponent.Builder
  abstract class SettingsActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SettingsActivity> {

  }
}
