/*
 * Dagger members injector that fills the presenter field of CheckoutRequestEmailActivity from a
 * provider. create wraps the provider. injectMembers asks the provider for a presenter on each
 * call and hands it to injectPresenter, which assigns the package-private field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutRequestEmailInjector implements MembersInjector<CheckoutRequestEmailActivity> {
  @Override
  public void injectMembers(CheckoutRequestEmailActivity instance) {
    injectPresenter(instance, presenter.get());
  }

  public static MembersInjector<CheckoutRequestEmailActivity> create(
      Provider<CheckoutRequestEmailPresenter> presenter) {
    return new CheckoutRequestEmailInjector(presenter);
  }

  public static void injectPresenter(CheckoutRequestEmailActivity instance,
      CheckoutRequestEmailPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<CheckoutRequestEmailPresenter> presenter;

  private CheckoutRequestEmailInjector(Provider<CheckoutRequestEmailPresenter> presenter) {
    this.presenter = presenter;
  }
}
