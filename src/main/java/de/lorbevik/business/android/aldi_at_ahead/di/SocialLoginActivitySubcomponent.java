/*
 * Declares the Dagger subcomponent that injects a SocialLoginActivity, installing EmptyModule and
 * a nested module through which the activity satisfies SocialLoginView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login.SocialLoginActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login.SocialLoginView;

@Subcomponent(modules = {EmptyModule.class, SocialLoginActivitySubcomponent.ScreenModule.class})
public interface SocialLoginActivitySubcomponent extends AndroidInjector<SocialLoginActivity> {

  @Module
  interface ScreenModule {
    /**
     * SocialLoginView requests receive the seeded activity, so the activity must implement that
     * interface for Dagger to accept the binding.
     */
    @Binds
    SocialLoginView bindSocialLoginView(SocialLoginActivity impl);
  }

  @Subcomponent.Builder
  abstract class SocialLoginActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SocialLoginActivity> {

  }
}
