/*
 * Lets Dagger fill the activity's package-visible presenter field. injectMembers takes a fresh
 * value from the provider on each call and assigns it through the static injectPresenter, which
 * can also be called directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CheckoutWebViewActivityMembersInjector implements MembersInjector<CheckoutWebViewActivity> {
  public static void injectPresenter(
      CheckoutWebViewActivity instance, CheckoutWebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<CheckoutWebViewPresenter> presenterProvider;

  public CheckoutWebViewActivityMembersInjector(Provider<CheckoutWebViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CheckoutWebViewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
