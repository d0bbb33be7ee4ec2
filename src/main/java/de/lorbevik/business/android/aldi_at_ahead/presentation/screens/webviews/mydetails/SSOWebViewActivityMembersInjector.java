package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.mydetails;

import dagger.MembersInjector;

/**
 * Writes the field directly, so presenter must stay non-private and in this package.
 */
public final class SSOWebViewActivityMembersInjector implements MembersInjector<SSOWebViewActivity> {

  public static void injectPresenter(SSOWebViewActivity instance, SsoPresenter presenter) {
    instance.presenter = presenter;
  }
}
