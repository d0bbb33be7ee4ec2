package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class PasswordPresenterFactory implements d_2<PasswordPresenter> {

  /**
   * Builds the presenter straight from the two given dependencies, without a provider.
   */
  public static PasswordPresenter create(PasswordView view, StoreLocatorViewModel viewModel) {
    return new PasswordPresenter(view, viewModel);
  }
}
