/*
 * Builds FilterPresenter instances for Dagger. The static method wraps the package-private
 * constructor, and get() draws one view, one view model and one listener from the providers on
 * each call.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class FilterPresenterFactory implements Factory<FilterPresenter> {
  /**
   * Lets callers that already hold the three values build a presenter without going through
   * providers.
   */
  public static FilterPresenter newFilterPresenter(FilterView view, StoreLocatorViewModel repository,
      FilterResultListener listener) {
    return new FilterPresenter(
        view, repository, listener);
  }

  private final Provider<FilterView> viewProvider;
  private final Provider<StoreLocatorViewModel> repositoryProvider;
  private final Provider<FilterResultListener> listenerProvider;

  public FilterPresenterFactory(Provider<FilterView> viewProvider, Provider<StoreLocatorViewModel> repositoryProvider, Provider<FilterResultListener> listenerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FilterPresenter get() {
    // Each call asks every provider once, so whether presenters share a view or listener depends
    // on what the providers return.
    return newFilterPresenter(viewProvider.get(), repositoryProvider.get(), listenerProvider.get());
  }
}
