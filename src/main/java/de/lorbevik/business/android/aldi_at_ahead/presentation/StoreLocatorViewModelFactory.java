package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.IsOutOfStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.utils.ConnectivityMonitor;

/**
 * Static creation path for StoreLocatorViewModel.
 */
public final class StoreLocatorViewModelFactory implements Factory<StoreLocatorViewModel> {
  /**
   * Arguments are forwarded positionally, so their order must track the StoreLocatorViewModel
   * constructor exactly. Note that resetData is a ResetUseCase and cartLocationUseCase a
   * FetchCartUseCase.
   */
  public static StoreLocatorViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      ConnectivityMonitor networkState,
      ResetUseCase resetData,
      FetchCartUseCase cartLocationUseCase,
      ShoppingListUseCase shoppingListUseCase,
      BasketMapper basketMapper,
      IsOutOfStockUseCase isOutOfStockUseCase) {
    return new StoreLocatorViewModel(
        schedulerProvider,
        eventSubscription,
        networkState,
        resetData,
        cartLocationUseCase,
        shoppingListUseCase,
        basketMapper,
        isOutOfStockUseCase);
  }
}
