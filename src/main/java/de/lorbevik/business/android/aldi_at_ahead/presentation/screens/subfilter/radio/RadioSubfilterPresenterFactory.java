/*
 * Builds a RadioSubfilterPresenter for Dagger from a provider of the view and a provider of the
 * StoreLocatorViewModel.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class RadioSubfilterPresenterFactory implements Factory<RadioSubfilterPresenter> {
  private final Provider<RadioSubfilterView> viewProvider;

  private final Provider<StoreLocatorViewModel> activityViewModelProvider;

  public RadioSubfilterPresenterFactory(
      Provider<RadioSubfilterView> viewProvider,
      Provider<StoreLocatorViewModel> activityViewModelProvider) {
    this.viewProvider = viewProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public RadioSubfilterPresenter get() {
    // Each get call asks both providers again and constructs a fresh presenter; nothing is cached.
    return new RadioSubfilterPresenter(viewProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Constructs the presenter from values already in hand, bypassing the providers.
   */
  public static RadioSubfilterPresenter newInstance(
      RadioSubfilterView view, StoreLocatorViewModel activityViewModel) {
    return new RadioSubfilterPresenter(view, activityViewModel);
  }
}
