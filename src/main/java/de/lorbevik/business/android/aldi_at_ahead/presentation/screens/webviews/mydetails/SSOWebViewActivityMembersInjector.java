/*
 * Assigns SSOWebViewActivity.presenter. injectMembers takes a new value from
 * presenterProvider.get() on every call and stores it through the static injectPresenter, which
 * can also be called directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SSOWebViewActivityMembersInjector implements MembersInjector<SSOWebViewActivity> {

  public static void injectPresenter(SSOWebViewActivity instance, SsoPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<SsoPresenter> presenterProvider;

  public SSOWebViewActivityMembersInjector(Provider<SsoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SSOWebViewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
