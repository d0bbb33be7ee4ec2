/*
 * Builds SessionInteractor for Dagger from eleven providers. get() resolves each provider and
 * passes the instances to the static newInstance, which calls the SessionInteractor constructor
 * with them in the same order. Callers that already hold the use cases can call newInstance
 * directly and skip the providers. Several of these types, such as GetProfileUseCase, ResetUseCase
 * and ProductStatusUseCase, are also injected into presenters in this package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.CartItemUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearCacheUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCategoriesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.SetStoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory this is also a javax.inject.Provider, so get() may be called many
 * times, and each call resolves the providers again.
 */
public final class SessionInteractorFactory implements Factory<SessionInteractor> {
  @Override
  public SessionInteractor get() {
    // Each argument sits at the position newInstance declares for its type; for example,
    // proxy.get() comes fourth, after cartRetryUseCase.get(), to match the RepositoryLoadUseCase
    // parameter.
    return newInstance(
        schedulerProvider.get(),
        compositeDisposable.get(),
        cartRetryUseCase.get(),
        proxy.get(),
        resetUseCase.get(),
        cartItemUseCase.get(),
        productStatusUseCase.get(),
        clearCacheUseCase.get(),
        setStoreUseCase.get(),
        fetchCategoriesUseCase.get(),
        getProfileUseCase.get());
  }

  /**
   * A plain static constructor call with no caching, so each call builds a new SessionInteractor.
   */
  public static SessionInteractor newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      CartRetryUseCase cartRetryUseCase,
      RepositoryLoadUseCase proxy,
      ResetUseCase resetUseCase,
      CartItemUseCase cartItemUseCase,
      ProductStatusUseCase productStatusUseCase,
      ClearCacheUseCase clearCacheUseCase,
      SetStoreUseCase setStoreUseCase,
      FetchCategoriesUseCase fetchCategoriesUseCase,
      GetProfileUseCase getProfileUseCase) {
    return new SessionInteractor(
        schedulerProvider,
        compositeDisposable,
        cartRetryUseCase,
        proxy,
        resetUseCase,
        cartItemUseCase,
        productStatusUseCase,
        clearCacheUseCase,
        setStoreUseCase,
        fetchCategoriesUseCase,
        getProfileUseCase);
  }

  /**
   * The providers are stored unresolved, so nothing is requested from them until get() is called.
   */
  private final Provider<CartRetryUseCase> cartRetryUseCase;
  private final Provider<CartItemUseCase> cartItemUseCase;
  private final Provider<ProductStatusUseCase> productStatusUseCase;
  private final Provider<FetchCategoriesUseCase> fetchCategoriesUseCase;
  private final Provider<ClearCacheUseCase> clearCacheUseCase;
  private final Provider<GetProfileUseCase> getProfileUseCase;
  private final Provider<ResetUseCase> resetUseCase;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposable;
  private final Provider<SetStoreUseCase> setStoreUseCase;
  /**
   * Named proxy but typed RepositoryLoadUseCase; ContentPresenterFactory uses the same name and
   * type.
   */
  private final Provider<RepositoryLoadUseCase> proxy;

  /**
   * Parameter order matches newInstance, not the order in which the fields are declared.
   */
  public SessionInteractorFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<CartRetryUseCase> cartRetryUseCase,
      Provider<RepositoryLoadUseCase> proxy,
      Provider<ResetUseCase> resetUseCase,
      Provider<CartItemUseCase> cartItemUseCase,
      Provider<ProductStatusUseCase> productStatusUseCase,
      Provider<ClearCacheUseCase> clearCacheUseCase,
      Provider<SetStoreUseCase> setStoreUseCase,
      Provider<FetchCategoriesUseCase> fetchCategoriesUseCase,
      Provider<GetProfileUseCase> getProfileUseCase) {
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposable = compositeDisposable;
    this.cartRetryUseCase = cartRetryUseCase;
    this.proxy = proxy;
    this.resetUseCase = resetUseCase;
    this.cartItemUseCase = cartItemUseCase;
    this.productStatusUseCase = productStatusUseCase;
    this.clearCacheUseCase = clearCacheUseCase;
    this.setStoreUseCase = setStoreUseCase;
    this.fetchCategoriesUseCase = fetchCategoriesUseCase;
    this.getProfileUseCase = getProfileUseCase;
  }
}
