/*
 * Builds SpecialBuyViewModel instances for Dagger. The constructor stores one
 * javax.inject.Provider for each of the seventeen view-model dependencies. get() pulls one value
 * from each and passes them, in the view model's parameter order, to the static
 * newSpecialBuyViewModel. No view model is cached, so each get() returns a new one, and whether
 * its use cases are shared with other objects rests entirely on the Providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

/**
 * As a dagger.internal.Factory it is also a Provider of SpecialBuyViewModel, so it can be passed
 * wherever such a Provider is expected.
 */
public final class SpecialBuyViewModelFactory implements Factory<SpecialBuyViewModel> {

  /** Proxies {@link SpecialBuyViewModel#SpecialBuyViewModel(SchedulerProvider, CompositeDisposable, ProductListUseCase, UpdateQuantityUseCase, BasketMapper, ProductCodeMapperUseCase, FetchCartUseCase, ProductWriteUseCase, ProductStatusUseCase, ProfileUseCase, GetProfileUseCase, MapByKeyUseCase, ShoppingCartUseCase, GetCartTimestampUseCase, SaveLastUpdatedUseCase, GetExpiryTimestampUseCase, FetchLocationUseCase)} */
  public static SpecialBuyViewModel newSpecialBuyViewModel(
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposables,
      ProductListUseCase productListUseCase,
      UpdateQuantityUseCase updateQuantityUseCase,
      BasketMapper basketMapper,
      ProductCodeMapperUseCase productCodeMapperUseCase,
      FetchCartUseCase fetchCartUseCase,
      ProductWriteUseCase productWriteUseCase,
      ProductStatusUseCase productStatusUseCase,
      ProfileUseCase profileUseCase,
      GetProfileUseCase getProfileUseCase,
      MapByKeyUseCase mapByKeyUseCase,
      ShoppingCartUseCase shoppingCartUseCase,
      GetCartTimestampUseCase countUseCase,
      SaveLastUpdatedUseCase executeUseCase,
      GetExpiryTimestampUseCase totalUseCase,
      FetchLocationUseCase titleUseCase) {
    // Arguments go by position, so a change to the view model's constructor must be matched here,
    // in the proxy's parameters, the Provider fields, the factory constructor and get(), at the
    // same index.
    return new SpecialBuyViewModel(
        schedulerProvider,
        disposables,
        productListUseCase,
        updateQuantityUseCase,
        basketMapper,
        productCodeMapperUseCase,
        fetchCartUseCase,
        productWriteUseCase,
        productStatusUseCase,
        profileUseCase,
        getProfileUseCase,
        mapByKeyUseCase,
        shoppingCartUseCase,
        countUseCase,
        executeUseCase,
        totalUseCase,
        titleUseCase);
  }

  /**
   * One final Provider per constructor parameter, in the view model's parameter order.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<ProductListUseCase> productListUseCaseProvider;
  /**
   * This Provider and the ProductCodeMapperUseCase one feed values that the view model passes
   * straight to ListPresenter.
   */
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  private final Provider<BasketMapper> basketMapperProvider;
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;
  private final Provider<FetchCartUseCase> fetchCartUseCaseProvider;
  private final Provider<ProductWriteUseCase> productWriteUseCaseProvider;
  private final Provider<ProductStatusUseCase> productStatusUseCaseProvider;
  /**
   * ProfileUseCase and GetProfileUseCase are separate types with separate Providers;
   * queryWithMapper uses the first, loadSettings and refreshState the second.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<MapByKeyUseCase> mapByKeyUseCaseProvider;
  private final Provider<ShoppingCartUseCase> shoppingCartUseCaseProvider;
  /**
   * Supplies the GetCartTimestampUseCase stored as countUseCase and read by getTimestamp.
   */
  private final Provider<GetCartTimestampUseCase> countUseCaseProvider;
  /**
   * Supplies the SaveLastUpdatedUseCase stored as executeUseCase and run by clearCache.
   */
  private final Provider<SaveLastUpdatedUseCase> executeUseCaseProvider;
  /**
   * Supplies the GetExpiryTimestampUseCase stored as totalUseCase and read by getLastUpdated.
   */
  private final Provider<GetExpiryTimestampUseCase> totalUseCaseProvider;
  /**
   * Supplies the FetchLocationUseCase stored as titleUseCase and read by getSessionId.
   */
  private final Provider<FetchLocationUseCase> titleUseCaseProvider;

  /**
   * Only stores the Providers; no dependency is requested until get(), so creating a dependency,
   * or failing to, happens when a view model is built.
   */
  public SpecialBuyViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<ProductListUseCase> productListUseCaseProvider, Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider, Provider<BasketMapper> basketMapperProvider, Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider, Provider<FetchCartUseCase> fetchCartUseCaseProvider, Provider<ProductWriteUseCase> productWriteUseCaseProvider, Provider<ProductStatusUseCase> productStatusUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<MapByKeyUseCase> mapByKeyUseCaseProvider, Provider<ShoppingCartUseCase> shoppingCartUseCaseProvider, Provider<GetCartTimestampUseCase> countUseCaseProvider, Provider<SaveLastUpdatedUseCase> executeUseCaseProvider, Provider<GetExpiryTimestampUseCase> totalUseCaseProvider, Provider<FetchLocationUseCase> titleUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.basketMapperProvider = basketMapperProvider;
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.fetchCartUseCaseProvider = fetchCartUseCaseProvider;
    this.productWriteUseCaseProvider = productWriteUseCaseProvider;
    this.productStatusUseCaseProvider = productStatusUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.mapByKeyUseCaseProvider = mapByKeyUseCaseProvider;
    this.shoppingCartUseCaseProvider = shoppingCartUseCaseProvider;
    this.countUseCaseProvider = countUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.totalUseCaseProvider = totalUseCaseProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
  }

  @Override
  public SpecialBuyViewModel get() {
    // Arguments are evaluated left to right, one Provider.get() each per call; a throw from any
    // Provider stops the rest and no view model is built.
    return newSpecialBuyViewModel(schedulerProviderProvider.get(), disposablesProvider.get(), productListUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), basketMapperProvider.get(), productCodeMapperUseCaseProvider.get(), fetchCartUseCaseProvider.get(), productWriteUseCaseProvider.get(), productStatusUseCaseProvider.get(), profileUseCaseProvider.get(), getProfileUseCaseProvider.get(), mapByKeyUseCaseProvider.get(), shoppingCartUseCaseProvider.get(), countUseCaseProvider.get(), executeUseCaseProvider.get(), totalUseCaseProvider.get(), titleUseCaseProvider.get());
  }
}
