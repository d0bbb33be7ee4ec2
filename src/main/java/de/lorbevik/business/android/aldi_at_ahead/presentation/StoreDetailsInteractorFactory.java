/*
 * Builds StoreDetailsInteractor objects for dependency injection. The constructor keeps one
 * Provider per interactor dependency. Each get() asks all fourteen Providers for a value and
 * passes the results to newInstance, which calls the interactor constructor. The factory caches
 * nothing, so every get() returns a new interactor. Whether its dependencies are shared or fresh
 * depends only on what each Provider returns. newInstance is static and needs no factory object,
 * so code that already holds the dependencies can build an interactor without any Providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartHeaderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FilterProductsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReminderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreStockDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Static creation path for StoreDetailsInteractor.
 */
public final class StoreDetailsInteractorFactory implements Factory<StoreDetailsInteractor> {
  /**
   * All fourteen arguments are forwarded positionally, and the first two belong to
   * BaseRxPresenter. Match by type, because names drift. For example, storeSearchUseCase here is a
   * StockListUseCase, and the view model stores it as productDetailUseCase.
   */
  public static StoreDetailsInteractor newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      ProductStockUseCase searchByLocationUseCase,
      StoreDetailsUseCase getStoreByIdUseCase,
      ReminderUseCase stockDetailsUseCase,
      FilterProductsUseCase getProductListUseCase,
      StoreUseCase userProfileUseCase,
      CartHeaderUseCase offersConfigUseCase,
      StockListUseCase storeSearchUseCase,
      StoreStockDetailsUseCase regionDetailsUseCase,
      GetProfileUseCase productSearchUseCase,
      GetCartTimestampUseCase cartCountUseCase,
      SaveLastUpdatedUseCase clearCartUseCase,
      GetExpiryTimestampUseCase cartTotalUseCase) {
    // Order must stay identical to the StoreDetailsInteractor constructor's parameter list.
    return new StoreDetailsInteractor(
        schedulerProvider,
        eventSubscription,
        searchByLocationUseCase,
        getStoreByIdUseCase,
        stockDetailsUseCase,
        getProductListUseCase,
        userProfileUseCase,
        offersConfigUseCase,
        storeSearchUseCase,
        regionDetailsUseCase,
        productSearchUseCase,
        cartCountUseCase,
        clearCartUseCase,
        cartTotalUseCase);
  }

  /**
   * There is one Provider per interactor parameter, declared in the same order as the newInstance
   * parameters. Each one is read only inside get() and never at construction, so no dependency is
   * created until an interactor is requested.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  /**
   * get() calls this Provider again for every interactor. If it hands out a new
   * CompositeDisposable each time, each interactor gets its own container. If it returns a shared
   * one, all the interactors use the same container.
   */
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<ProductStockUseCase> searchByLocationUseCaseProvider;
  private final Provider<StoreDetailsUseCase> getStoreByIdUseCaseProvider;
  private final Provider<ReminderUseCase> stockDetailsUseCaseProvider;
  private final Provider<FilterProductsUseCase> getProductListUseCaseProvider;
  private final Provider<StoreUseCase> userProfileUseCaseProvider;
  private final Provider<CartHeaderUseCase> offersConfigUseCaseProvider;
  private final Provider<StockListUseCase> storeSearchUseCaseProvider;
  private final Provider<StoreStockDetailsUseCase> regionDetailsUseCaseProvider;
  private final Provider<GetProfileUseCase> productSearchUseCaseProvider;
  private final Provider<GetCartTimestampUseCase> cartCountUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> clearCartUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> cartTotalUseCaseProvider;

  /**
   * The constructor only stores the Providers and calls none of them, so building the factory has
   * no side effects on the dependency graph. A null Provider is accepted here. It would only throw
   * a NullPointerException later, when get() calls it.
   */
  public StoreDetailsInteractorFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<ProductStockUseCase> searchByLocationUseCaseProvider, Provider<StoreDetailsUseCase> getStoreByIdUseCaseProvider, Provider<ReminderUseCase> stockDetailsUseCaseProvider, Provider<FilterProductsUseCase> getProductListUseCaseProvider, Provider<StoreUseCase> userProfileUseCaseProvider, Provider<CartHeaderUseCase> offersConfigUseCaseProvider, Provider<StockListUseCase> storeSearchUseCaseProvider, Provider<StoreStockDetailsUseCase> regionDetailsUseCaseProvider, Provider<GetProfileUseCase> productSearchUseCaseProvider, Provider<GetCartTimestampUseCase> cartCountUseCaseProvider, Provider<SaveLastUpdatedUseCase> clearCartUseCaseProvider, Provider<GetExpiryTimestampUseCase> cartTotalUseCaseProvider) {
    // The fields are final, so these references stay fixed for the life of the factory. Every
    // later get() reads from the same Providers.
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.searchByLocationUseCaseProvider = searchByLocationUseCaseProvider;
    this.getStoreByIdUseCaseProvider = getStoreByIdUseCaseProvider;
    this.stockDetailsUseCaseProvider = stockDetailsUseCaseProvider;
    this.getProductListUseCaseProvider = getProductListUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.offersConfigUseCaseProvider = offersConfigUseCaseProvider;
    this.storeSearchUseCaseProvider = storeSearchUseCaseProvider;
    this.regionDetailsUseCaseProvider = regionDetailsUseCaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.cartCountUseCaseProvider = cartCountUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.cartTotalUseCaseProvider = cartTotalUseCaseProvider;
  }

  /**
   * Dagger's Factory extends javax.inject.Provider, so injection code can call this get() wherever
   * a StoreDetailsInteractor is needed, just as it would call any other Provider.
   */
  @Override
  public StoreDetailsInteractor get() {
    // Java evaluates arguments from left to right, so each Provider runs once per call, in
    // parameter order. Any side effects of the Providers therefore happen in that order. If the
    // argument list is edited, it has to keep following the newInstance signature position by
    // position.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), searchByLocationUseCaseProvider.get(), getStoreByIdUseCaseProvider.get(), stockDetailsUseCaseProvider.get(), getProductListUseCaseProvider.get(), userProfileUseCaseProvider.get(), offersConfigUseCaseProvider.get(), storeSearchUseCaseProvider.get(), regionDetailsUseCaseProvider.get(), productSearchUseCaseProvider.get(), cartCountUseCaseProvider.get(), clearCartUseCaseProvider.get(), cartTotalUseCaseProvider.get());
  }
}
