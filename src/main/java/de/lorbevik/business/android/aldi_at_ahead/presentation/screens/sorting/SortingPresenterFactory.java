/*
 * Dagger factory for SortingPresenter that keeps providers for the view and StoreLocatorViewModel.
 * Each get() builds a new presenter from them, and newInstance does the same construction from
 * ready values.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class SortingPresenterFactory implements Factory<SortingPresenter> {
  public static SortingPresenter newInstance(SortingView view, StoreLocatorViewModel viewModel) {
    return new SortingPresenter(view, viewModel);
  }

  private final Provider<SortingView> viewProvider;
  private final Provider<StoreLocatorViewModel> viewModelProvider;

  public SortingPresenterFactory(Provider<SortingView> viewProvider, Provider<StoreLocatorViewModel> viewModelProvider) {
    this.viewProvider = viewProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SortingPresenter get() {
    return newInstance(viewProvider.get(), viewModelProvider.get());
  }
}
