/*
 * Builds a CheckboxSubfilterPresenter for Dagger from a provider of the view and a provider of the
 * StoreLocatorViewModel.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class CheckboxSubfilterPresenterFactory
    implements Factory<CheckboxSubfilterPresenter> {
  private final Provider<CheckboxSubfilterView> viewProvider;

  private final Provider<StoreLocatorViewModel> activityViewModelProvider;

  public CheckboxSubfilterPresenterFactory(
      Provider<CheckboxSubfilterView> viewProvider,
      Provider<StoreLocatorViewModel> activityViewModelProvider) {
    this.viewProvider = viewProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public CheckboxSubfilterPresenter get() {
    // Each get call asks both providers again and constructs a new presenter; nothing is cached
    // here.
    return new CheckboxSubfilterPresenter(viewProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Builds the presenter from values already in hand, without going through the providers.
   */
  public static CheckboxSubfilterPresenter newInstance(
      CheckboxSubfilterView view, StoreLocatorViewModel activityViewModel) {
    return new CheckboxSubfilterPresenter(view, activityViewModel);
  }
}
