/*
 * Builds SsoPresenter instances for the dependency graph. get() pulls a view and a repository from
 * the two providers on every call and passes them to the static provideSsoPresenter, which only
 * calls the constructor, so every get() returns a new presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.OrderPresenter;

public final class SsoPresenterFactory implements Factory<SsoPresenter> {

  public static SsoPresenter provideSsoPresenter(SsoView view, OrderPresenter repository) {
    return new SsoPresenter(view, repository);
  }

  private final Provider<SsoView> viewProvider;
  private final Provider<OrderPresenter> repositoryProvider;

  public SsoPresenterFactory(Provider<SsoView> viewProvider, Provider<OrderPresenter> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SsoPresenter get() {
    return provideSsoPresenter(viewProvider.get(), repositoryProvider.get());
  }
}
