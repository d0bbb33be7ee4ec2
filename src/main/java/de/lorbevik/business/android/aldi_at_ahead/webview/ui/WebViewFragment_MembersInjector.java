/*
 * Fills WebViewFragment's presenter field from a provider, taking a new value from it on each
 * injectMembers call. This must happen before setupView, which calls the presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.webview.ui;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  public static void injectPresenter(WebViewFragment instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<WebViewPresenter> presenterProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
