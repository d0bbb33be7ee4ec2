package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.SettingsActivity;

/**
 * Injects SettingsActivity, with EmptyModule as the only module added to the parent's bindings.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

  @Subcomponent.Builder
  abstract class SettingsActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SettingsActivity> {

  }
}
