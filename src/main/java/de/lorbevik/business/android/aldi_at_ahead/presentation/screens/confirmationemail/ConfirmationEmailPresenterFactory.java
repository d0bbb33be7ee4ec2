/*
 * Dagger factory that builds ConfirmationEmailPresenter from providers for its view and view
 * model. get delegates to provideInstance, which takes one value from each provider and constructs
 * a new presenter on every call. newConfirmationEmailPresenter builds one from ready values
 * instead.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class ConfirmationEmailPresenterFactory implements Factory<ConfirmationEmailPresenter> {
  private final Provider<ConfirmationEmailView> viewProvider;

  private final Provider<StoreLocatorViewModel> viewModelProvider;

  public ConfirmationEmailPresenterFactory(Provider<ConfirmationEmailView> viewProvider,
      Provider<StoreLocatorViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ConfirmationEmailPresenter get() {
    return provideInstance(viewProvider, viewModelProvider);
  }

  public static ConfirmationEmailPresenter provideInstance(
      Provider<ConfirmationEmailView> viewProvider,
      Provider<StoreLocatorViewModel> viewModelProvider) {
    return new ConfirmationEmailPresenter(viewProvider.get(), viewModelProvider.get());
  }

  /**
   * The presenter's constructor is protected, so construction is reachable here because this
   * factory sits in the same package.
   */
  public static ConfirmationEmailPresenter newConfirmationEmailPresenter(
      ConfirmationEmailView view, StoreLocatorViewModel viewModel) {
    return new ConfirmationEmailPresenter(view, viewModel);
  }
}
