/*
 * Supplies LoginPresenter instances. Fourteen Providers are stored at construction, and get()
 * reads each one and passes the values through createFilterPresenter into the LoginPresenter
 * constructor. Nothing is cached here, so every get() call produces a new presenter. The Provider
 * fields, the constructor parameters and the arguments of both calls all follow the same fixed
 * order, which is the order of the LoginPresenter constructor. A new dependency must be added at
 * the same position in every one of those lists.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.CartItemUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearCacheUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCategoriesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.SetStoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.orderfetch.OrderHierarchyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Implements Dagger's Factory, a Provider subtype, so the graph can call get() whenever a
 * LoginPresenter is needed.
 */
public final class FilterPresenterFactory implements Factory<LoginPresenter> {
  /**
   * The ProfileCheckUseCase argument is named setFlagUseCase here and in its Provider field. Go by
   * the type when tracing it into LoginPresenter.
   */
  public static LoginPresenter createFilterPresenter(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, StoreInfoUseCase storeInfoUseCase, ProfileCheckUseCase setFlagUseCase,
      OrderHierarchyUseCase orderHierarchyUseCase, CartRetryUseCase cartRetryUseCase,
      RepositoryLoadUseCase repositoryLoadUseCase, ResetUseCase resetUseCase,
      CartItemUseCase cartItemUseCase, ProductStatusUseCase productStatusUseCase,
      ClearCacheUseCase clearCacheUseCase, SetStoreUseCase setStoreUseCase,
      FetchCategoriesUseCase fetchCategoriesUseCase, GetProfileUseCase getProfileUseCase) {
    return new LoginPresenter(schedulerProvider, compositeDisposable, storeInfoUseCase, setFlagUseCase,
        orderHierarchyUseCase, cartRetryUseCase, repositoryLoadUseCase, resetUseCase, cartItemUseCase,
        productStatusUseCase, clearCacheUseCase, setStoreUseCase, fetchCategoriesUseCase, getProfileUseCase);
  }

  /**
   * SchedulerProvider and CompositeDisposable lead the argument list here, as in every factory in
   * this package.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<StoreInfoUseCase> storeInfoUseCaseProvider;
  private final Provider<ProfileCheckUseCase> setFlagUseCaseProvider;
  private final Provider<OrderHierarchyUseCase> orderHierarchyUseCaseProvider;
  private final Provider<CartRetryUseCase> cartRetryUseCaseProvider;
  private final Provider<RepositoryLoadUseCase> repositoryLoadUseCaseProvider;
  private final Provider<ResetUseCase> resetUseCaseProvider;
  private final Provider<CartItemUseCase> cartItemUseCaseProvider;
  /**
   * ProductStatusUseCase is also requested by ListPresenterFactory for AccountPresenter.
   */
  private final Provider<ProductStatusUseCase> productStatusUseCaseProvider;
  private final Provider<ClearCacheUseCase> clearCacheUseCaseProvider;
  private final Provider<SetStoreUseCase> setStoreUseCaseProvider;
  private final Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider;
  /**
   * GetProfileUseCase is also requested by the List, Products and Scan presenter factories.
   * ProductsPresenter uses it in loadSettings to fetch an AppConfig for a code.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * Stores the Providers without calling them, so no dependency is created until get() runs.
   */
  public FilterPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<StoreInfoUseCase> storeInfoUseCaseProvider, Provider<ProfileCheckUseCase> setFlagUseCaseProvider, Provider<OrderHierarchyUseCase> orderHierarchyUseCaseProvider, Provider<CartRetryUseCase> cartRetryUseCaseProvider, Provider<RepositoryLoadUseCase> repositoryLoadUseCaseProvider, Provider<ResetUseCase> resetUseCaseProvider, Provider<CartItemUseCase> cartItemUseCaseProvider, Provider<ProductStatusUseCase> productStatusUseCaseProvider, Provider<ClearCacheUseCase> clearCacheUseCaseProvider, Provider<SetStoreUseCase> setStoreUseCaseProvider, Provider<FetchCategoriesUseCase> fetchCategoriesUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.storeInfoUseCaseProvider = storeInfoUseCaseProvider;
    this.setFlagUseCaseProvider = setFlagUseCaseProvider;
    this.orderHierarchyUseCaseProvider = orderHierarchyUseCaseProvider;
    this.cartRetryUseCaseProvider = cartRetryUseCaseProvider;
    this.repositoryLoadUseCaseProvider = repositoryLoadUseCaseProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
    this.cartItemUseCaseProvider = cartItemUseCaseProvider;
    this.productStatusUseCaseProvider = productStatusUseCaseProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    this.setStoreUseCaseProvider = setStoreUseCaseProvider;
    this.fetchCategoriesUseCaseProvider = fetchCategoriesUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Calls all fourteen Providers left to right on every invocation. A Provider that throws
    // aborts the call before any LoginPresenter is built.
    return createFilterPresenter(schedulerProviderProvider.get(), compositeDisposableProvider.get(), storeInfoUseCaseProvider.get(), setFlagUseCaseProvider.get(), orderHierarchyUseCaseProvider.get(), cartRetryUseCaseProvider.get(), repositoryLoadUseCaseProvider.get(), resetUseCaseProvider.get(), cartItemUseCaseProvider.get(), productStatusUseCaseProvider.get(), clearCacheUseCaseProvider.get(), setStoreUseCaseProvider.get(), fetchCategoriesUseCaseProvider.get(), getProfileUseCaseProvider.get());
  }
}
