package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login.SocialLoginActivity;

/**
 * Injects SocialLoginActivity; EmptyModule is its only module, and other dependencies come from
 * the parent component.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface SocialLoginActivitySubcomponent extends AndroidInjector<SocialLoginActivity> {

  @Subcomponent.Builder
  abstract class SocialLoginActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SocialLoginActivity> {

  }
}
