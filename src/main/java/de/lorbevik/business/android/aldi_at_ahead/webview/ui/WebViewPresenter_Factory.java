package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.l.h.x.mappers.RecipeMapper;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  /**
   * Argument order must match the WebViewPresenter constructor.
   */
  public static WebViewPresenter newInstance(
      WebViewView view, WebViewInteractor repository, RecipeMapper urlHandler) {
    return new WebViewPresenter(view, repository, urlHandler);
  }
}
