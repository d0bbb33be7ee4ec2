/*
 * Dagger factory for MainScreenPresenter. The constructor stores sixteen Providers, one per
 * presenter constructor argument, and get() resolves all of them and passes the values through
 * newInstance to the constructor. newInstance only forwards its arguments, so it can also build a
 * presenter from dependencies the caller already holds. Argument order is the contract with the
 * presenter constructor, which splits the values between its own fields and its superclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class MainScreenPresenterFactory implements Factory<MainScreenPresenter> {

  /** Proxies {@link MainScreenPresenter#MainScreenPresenter}. */
  public static MainScreenPresenter newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      ShoppingListUseCase shoppingListUseCase,
      UpdateQuantityUseCase updateQuantityUseCase,
      BasketMapper basketMapper,
      ProductCodeMapperUseCase productCodeMapperUseCase,
      FetchCartUseCase fetchCartUseCase,
      ProductWriteUseCase productWriteUseCase,
      ProductStatusUseCase productStatusUseCase,
      ProfileUseCase profileUseCase,
      ShoppingCartUseCase shoppingCartUseCase,
      GetCartTimestampUseCase getCartTimestampUseCase,
      SaveLastUpdatedUseCase saveLastUpdatedUseCase,
      GetExpiryTimestampUseCase getExpiryTimestampUseCase,
      GetProfileUseCase getProfileUseCase,
      FetchLocationUseCase fetchLocationUseCase) {
    // Arguments go through in exactly the presenter constructor's order. updateQuantityUseCase and
    // productCodeMapperUseCase end up in ListPresenter. The cart timestamp, last-updated, expiry
    // timestamp and location use cases end up in inherited fields that MainScreenPresenter's
    // ConsentRepository methods read.
    return new MainScreenPresenter(
        schedulerProvider,
        compositeDisposable,
        shoppingListUseCase,
        updateQuantityUseCase,
        basketMapper,
        productCodeMapperUseCase,
        fetchCartUseCase,
        productWriteUseCase,
        productStatusUseCase,
        profileUseCase,
        shoppingCartUseCase,
        getCartTimestampUseCase,
        saveLastUpdatedUseCase,
        getExpiryTimestampUseCase,
        getProfileUseCase,
        fetchLocationUseCase);
  }

  /**
   * Each Provider is kept unresolved, so no dependency is created or fetched until get() runs.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;
  /**
   * This Provider and productCodeMapperUseCaseProvider feed dependencies that the presenter only
   * hands on to its superclass.
   */
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  private final Provider<BasketMapper> basketMapperProvider;
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;
  private final Provider<FetchCartUseCase> fetchCartUseCaseProvider;
  private final Provider<ProductWriteUseCase> productWriteUseCaseProvider;
  private final Provider<ProductStatusUseCase> productStatusUseCaseProvider;
  private final Provider<ProfileUseCase> profileUseCaseProvider;
  private final Provider<ShoppingCartUseCase> shoppingCartUseCaseProvider;
  /**
   * This Provider, the next two and fetchLocationUseCaseProvider feed the use cases that
   * MainScreenPresenter stores in inherited fields for getTimestamp, clearCache, getLastUpdated
   * and getSessionId.
   */
  private final Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider;
  /**
   * Feeds the presenter's loadSettings, which runs this use case with a fixed argument.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<FetchLocationUseCase> fetchLocationUseCaseProvider;

  public MainScreenPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ShoppingListUseCase> shoppingListUseCaseProvider, Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider, Provider<BasketMapper> basketMapperProvider, Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider, Provider<FetchCartUseCase> fetchCartUseCaseProvider, Provider<ProductWriteUseCase> productWriteUseCaseProvider, Provider<ProductStatusUseCase> productStatusUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<ShoppingCartUseCase> shoppingCartUseCaseProvider, Provider<GetCartTimestampUseCase> getCartTimestampUseCaseProvider, Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider, Provider<GetExpiryTimestampUseCase> getExpiryTimestampUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<FetchLocationUseCase> fetchLocationUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.basketMapperProvider = basketMapperProvider;
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.fetchCartUseCaseProvider = fetchCartUseCaseProvider;
    this.productWriteUseCaseProvider = productWriteUseCaseProvider;
    this.productStatusUseCaseProvider = productStatusUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.shoppingCartUseCaseProvider = shoppingCartUseCaseProvider;
    this.getCartTimestampUseCaseProvider = getCartTimestampUseCaseProvider;
    this.saveLastUpdatedUseCaseProvider = saveLastUpdatedUseCaseProvider;
    this.getExpiryTimestampUseCaseProvider = getExpiryTimestampUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.fetchLocationUseCaseProvider = fetchLocationUseCaseProvider;
  }

  /**
   * Dagger's Factory extends javax.inject.Provider, so this method is the Provider contract for
   * MainScreenPresenter.
   */
  @Override
  public MainScreenPresenter get() {
    // Every call resolves all sixteen Providers and builds a new MainScreenPresenter. Whether
    // presenters from separate calls share a CompositeDisposable or a use case depends on how each
    // Provider is bound.
    return newInstance(schedulerProviderProvider.get(), compositeDisposableProvider.get(), shoppingListUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), basketMapperProvider.get(), productCodeMapperUseCaseProvider.get(), fetchCartUseCaseProvider.get(), productWriteUseCaseProvider.get(), productStatusUseCaseProvider.get(), profileUseCaseProvider.get(), shoppingCartUseCaseProvider.get(), getCartTimestampUseCaseProvider.get(), saveLastUpdatedUseCaseProvider.get(), getExpiryTimestampUseCaseProvider.get(), getProfileUseCaseProvider.get(), fetchLocationUseCaseProvider.get());
  }
}
