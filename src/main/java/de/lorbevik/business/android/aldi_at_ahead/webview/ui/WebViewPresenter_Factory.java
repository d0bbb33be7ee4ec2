/*
 * Builds WebViewPresenter instances from providers of the view, the interactor and the mapper. get
 * pulls one value from each provider and passes them to newInstance, which calls the constructor
 * in the same order. create is the static equivalent of the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  public static WebViewPresenter newInstance(
      WebViewView view, WebViewInteractor repository, RecipeMapper urlHandler) {
    return new WebViewPresenter(view, repository, urlHandler);
  }

  private final Provider<WebViewView> viewProvider;
  private final Provider<WebViewInteractor> repositoryProvider;
  private final Provider<RecipeMapper> urlHandlerProvider;

  public WebViewPresenter_Factory(Provider<WebViewView> viewProvider, Provider<WebViewInteractor> repositoryProvider, Provider<RecipeMapper> urlHandlerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.urlHandlerProvider = urlHandlerProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Each call asks all three providers again, so separate get calls can receive separate
    // interactors if the provider creates new ones.
    return newInstance(viewProvider.get(), repositoryProvider.get(), urlHandlerProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<WebViewView> viewProvider, Provider<WebViewInteractor> repositoryProvider, Provider<RecipeMapper> urlHandlerProvider) {
    return new WebViewPresenter_Factory(viewProvider, repositoryProvider, urlHandlerProvider);
  }
}
