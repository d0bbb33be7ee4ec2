/*
 * Implements Dagger's MembersInjector for SplashActivity by setting its package-private presenter
 * field from a provider. The field must be set before onCreate reaches presenter.start(), its
 * first use.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {

  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

}
