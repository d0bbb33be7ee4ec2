/*
 * Builds PasswordPresenter instances from a view provider and a view-model provider.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static PasswordPresenter create(PasswordView view, StoreLocatorViewModel viewModel) {
    return new PasswordPresenter(view, viewModel);
  }

  private final Provider<PasswordView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;

  public PasswordPresenterFactory(Provider<PasswordView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Every get() pulls both dependencies and constructs a new presenter; nothing is cached here.
    return create(viewProvider.get(), viewModelProvider.get());
  }
}
