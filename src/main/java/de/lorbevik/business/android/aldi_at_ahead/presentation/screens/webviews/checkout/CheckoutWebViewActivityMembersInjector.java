package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout;

import dagger.MembersInjector;

public final class CheckoutWebViewActivityMembersInjector implements MembersInjector<CheckoutWebViewActivity> {
  public static void injectPresenter(
      CheckoutWebViewActivity instance, CheckoutWebViewPresenter presenter) {
    // Assigns the package-private field directly, so the field must not become private.
    instance.presenter = presenter;
  }
}
