/*
 * Dagger members injector that sets the presenter field of ConfirmationEmailActivity. create wraps
 * the provider. Each injectMembers call fetches a presenter from it and passes it to
 * injectPresenter, which writes the package-private field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationEmailInjector implements MembersInjector<ConfirmationEmailActivity> {
  @Override
  public void injectMembers(ConfirmationEmailActivity instance) {
    injectPresenter(instance, presenter.get());
  }

  public static MembersInjector<ConfirmationEmailActivity> create(
      Provider<ConfirmationEmailPresenter> presenter) {
    return new ConfirmationEmailInjector(presenter);
  }

  public static void injectPresenter(ConfirmationEmailActivity instance,
      ConfirmationEmailPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ConfirmationEmailPresenter> presenter;

  private ConfirmationEmailInjector(Provider<ConfirmationEmailPresenter> presenter) {
    this.presenter = presenter;
  }
}
