/*
 * Builds EmailPresenter instances from a view provider and a view-model provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class EmailPresenterFactory implements Factory<EmailPresenter> {

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static EmailPresenter create(EmailView view, StoreLocatorViewModel viewModel) {
    return new EmailPresenter(view, viewModel);
  }

  private final Provider<EmailView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;

  public EmailPresenterFactory(Provider<EmailView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EmailPresenter get() {
    // Every get() pulls both dependencies and constructs a new presenter; nothing is cached here.
    return create(viewProvider.get(), viewModelProvider.get());
  }
}
