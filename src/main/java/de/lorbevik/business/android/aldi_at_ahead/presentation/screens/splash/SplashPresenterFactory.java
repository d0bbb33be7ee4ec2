/*
 * Implements Dagger's Factory for SplashPresenter: get pulls the view, SessionViewModel and
 * AccountInteractor from their providers and builds a new presenter on each call. provideInstance
 * does the same from ready values. It can call the package-private SplashPresenter constructor
 * because both classes share this package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SessionViewModel;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {

  private final Provider<SplashView> viewProvider;
  private final Provider<SessionViewModel> repositoryProvider;
  private final Provider<AccountInteractor> settingsProvider;

  public SplashPresenterFactory(Provider<SplashView> viewProvider,
                                Provider<SessionViewModel> repositoryProvider, Provider<AccountInteractor> settingsProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(viewProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static SplashPresenter provideInstance(SplashView view,
                                                SessionViewModel repository, AccountInteractor settings) {
    return new SplashPresenter(view, repository, settings);
  }

}
