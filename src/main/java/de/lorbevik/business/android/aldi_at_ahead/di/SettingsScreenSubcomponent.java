/*
 * Declares the Dagger subcomponent that injects a PermissionsFragment, installing EmptyModule and
 * a nested module through which the fragment satisfies ConsentView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent.PermissionsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.consent.ConsentView;

@Subcomponent(modules = {EmptyModule.class, SettingsScreenSubcomponent.ScreenModule.class})
public interface SettingsScreenSubcomponent extends AndroidInjector<PermissionsFragment> {

  @Module
  interface ScreenModule {
    /**
     * ConsentView resolves to the PermissionsFragment seeded via the builder, not a new object.
     */
    @Binds
    ConsentView bindConsentView(PermissionsFragment impl);
  }

  @Subcomponent.Builder
  abstract class SettingsScreenSubcomponentBuilder
      extends AndroidInjector.Builder<PermissionsFragment> {

  }
}
