/*
 * Dagger factory for StoreLocatorViewModel: it stores eight providers, and each get() resolves all
 * of them and passes the values in constructor order through the static newInstance to build a new
 * StoreLocatorViewModel. No provider is called before get().
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.IsOutOfStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.utils.ConnectivityMonitor;

public final class StoreLocatorViewModelFactory implements Factory<StoreLocatorViewModel> {
  /**
   * Builds the view model from resolved values. Names do not follow types here either:
   * cartLocationUseCase is a FetchCartUseCase and resetData a ResetUseCase, so pair arguments by
   * type and position.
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
    // The order must match the StoreLocatorViewModel constructor's parameter list one to one.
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

  /**
   * One provider per constructor parameter, consulted lazily in get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<ConnectivityMonitor> networkStateProvider;
  private final Provider<ResetUseCase> resetDataProvider;
  private final Provider<FetchCartUseCase> cartLocationUseCaseProvider;
  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;
  private final Provider<BasketMapper> basketMapperProvider;
  private final Provider<IsOutOfStockUseCase> isOutOfStockUseCaseProvider;

  /**
   * Stores the eight providers without resolving any.
   */
  public StoreLocatorViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<ConnectivityMonitor> networkStateProvider, Provider<ResetUseCase> resetDataProvider, Provider<FetchCartUseCase> cartLocationUseCaseProvider, Provider<ShoppingListUseCase> shoppingListUseCaseProvider, Provider<BasketMapper> basketMapperProvider, Provider<IsOutOfStockUseCase> isOutOfStockUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.networkStateProvider = networkStateProvider;
    this.resetDataProvider = resetDataProvider;
    this.cartLocationUseCaseProvider = cartLocationUseCaseProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.basketMapperProvider = basketMapperProvider;
    this.isOutOfStockUseCaseProvider = isOutOfStockUseCaseProvider;
  }

  @Override
  public StoreLocatorViewModel get() {
    // Each call resolves every provider again and returns a new StoreLocatorViewModel. Whether the
    // dependencies are shared is decided by their bindings.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), networkStateProvider.get(), resetDataProvider.get(), cartLocationUseCaseProvider.get(), shoppingListUseCaseProvider.get(), basketMapperProvider.get(), isOutOfStockUseCaseProvider.get());
  }
}
