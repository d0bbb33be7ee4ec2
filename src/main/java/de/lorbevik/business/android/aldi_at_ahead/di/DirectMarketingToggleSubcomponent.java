/*
 * Gives dagger-android a per-instance injector for DirectMarketingToggleFragment;
 * InjectorBindingsModule maps the fragment class to the builder below.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.DirectMarketingToggleFragment;

/**
 * Injects DirectMarketingToggleFragment using PermissionModules.DirectMarketingModule in addition
 * to bindings inherited from the parent.
 */
@Subcomponent(modules = {PermissionModules.DirectMarketingModule.class})
public interface DirectMarketingToggleSubcomponent
    extends AndroidInjector<DirectMarketingToggleFragment> {

  // The body is empty because AndroidInjector.Builder's seedInstance and build are all Dagger
  // needs to create this subcomponent.
  @Subcomponent.Builder
  abstract class DirectMarketingToggleSubcomponentBuilder
      extends AndroidInjector.Builder<DirectMarketingToggleFragment> {

  }
}
