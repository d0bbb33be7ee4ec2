package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class EmailPresenterFactory implements d_2<EmailPresenter> {

  /**
   * Builds the presenter straight from the two given dependencies, without a provider.
   */
  public static EmailPresenter create(EmailView view, StoreLocatorViewModel viewModel) {
    return new EmailPresenter(view, viewModel);
  }
}
