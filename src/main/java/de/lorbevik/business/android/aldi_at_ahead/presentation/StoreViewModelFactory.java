/*
 * Builds StoreViewModel instances for Dagger. The constructor stores one javax.inject.Provider for
 * each of the nineteen view-model dependencies. get() pulls one value from each and passes them,
 * in the view model's parameter order, to the static newStoreViewModel. Because that method is
 * public and sits in the same package, code elsewhere can build a StoreViewModel through it even
 * though the view model's constructor is package-private. Nothing is cached here, so every get()
 * returns a new view model.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductBundleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductsAndRecipesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.LookupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.IsThemeConfigActivatedUseCase;

/**
 * As a dagger.internal.Factory it is also a Provider of StoreViewModel, usable wherever such a
 * Provider is expected.
 */
public final class StoreViewModelFactory implements Factory<StoreViewModel> {

  /** Proxies {@link StoreViewModel#StoreViewModel(SchedulerProvider, CompositeDisposable, ProductBundleUseCase, ProductCodeMapperUseCase, UpdateQuantityUseCase, LoadCartUseCase, LookupUseCase, ProductStatusUseCase, ProductWriteUseCase, ProfileUseCase, IsThemeConfigActivatedUseCase, ProductSearchUseCase, GetProfileUseCase, GetCartTimestampUseCase, SaveLastUpdatedUseCase, GetExpiryTimestampUseCase, ProductsAndRecipesUseCase, FetchLocationUseCase, ProductMapperUseCase)} */
  public static StoreViewModel newStoreViewModel(
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposables,
      ProductBundleUseCase productBundleUseCase,
      ProductCodeMapperUseCase productCodeMapperUseCase,
      UpdateQuantityUseCase updateQuantityUseCase,
      LoadCartUseCase storeUseCase,
      LookupUseCase locatorUseCase,
      ProductStatusUseCase bannerUseCase,
      ProductWriteUseCase orderUseCase,
      ProfileUseCase profileUseCase,
      IsThemeConfigActivatedUseCase userFlagUseCase,
      ProductSearchUseCase productSearchUseCase,
      GetProfileUseCase fetchProfileUseCase,
      GetCartTimestampUseCase countUseCase,
      SaveLastUpdatedUseCase executeUseCase,
      GetExpiryTimestampUseCase totalUseCase,
      ProductsAndRecipesUseCase productsAndRecipesUseCase,
      FetchLocationUseCase titleUseCase,
      ProductMapperUseCase productMapperUseCase) {
    // Arguments go by position, so a change to the view model's constructor must be matched here,
    // in the proxy's parameters, the Provider fields, the factory constructor and get(), at the
    // same index.
    return new StoreViewModel(
        schedulerProvider,
        disposables,
        productBundleUseCase,
        productCodeMapperUseCase,
        updateQuantityUseCase,
        storeUseCase,
        locatorUseCase,
        bannerUseCase,
        orderUseCase,
        profileUseCase,
        userFlagUseCase,
        productSearchUseCase,
        fetchProfileUseCase,
        countUseCase,
        executeUseCase,
        totalUseCase,
        productsAndRecipesUseCase,
        titleUseCase,
        productMapperUseCase);
  }

  /**
   * One final Provider per constructor parameter, in the view model's parameter order, which
   * places the ProductCodeMapperUseCase before the UpdateQuantityUseCase, unlike
   * SpecialBuyViewModelFactory.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  /**
   * Supplies the ProductBundleUseCase stored as productUseCase and used by loadByAddress.
   */
  private final Provider<ProductBundleUseCase> productBundleUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;
  private final Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider;
  /**
   * Supplies the LoadCartUseCase stored as storeUseCase and used by runSingle.
   */
  private final Provider<LoadCartUseCase> storeUseCaseProvider;
  /**
   * Supplies the LookupUseCase that logError runs.
   */
  private final Provider<LookupUseCase> locatorUseCaseProvider;
  /**
   * Supplies the ProductStatusUseCase stored as bannerUseCase and used by loadBooleanSetting.
   */
  private final Provider<ProductStatusUseCase> bannerUseCaseProvider;
  /**
   * Supplies the ProductWriteUseCase stored as orderUseCase and used by submitOrder.
   */
  private final Provider<ProductWriteUseCase> orderUseCaseProvider;
  private final Provider<ProfileUseCase> profileUseCaseProvider;
  /**
   * Supplies the IsThemeConfigActivatedUseCase stored as userFlagUseCase.
   */
  private final Provider<IsThemeConfigActivatedUseCase> userFlagUseCaseProvider;
  private final Provider<ProductSearchUseCase> productSearchUseCaseProvider;
  /**
   * Supplies the GetProfileUseCase stored as fetchProfileUseCase and used by loadBanner;
   * profileUseCaseProvider supplies the separate ProfileUseCase.
   */
  private final Provider<GetProfileUseCase> fetchProfileUseCaseProvider;
  /**
   * The next three supply the use cases behind getTimestamp, clearCache and getLastUpdated.
   */
  private final Provider<GetCartTimestampUseCase> countUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> executeUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> totalUseCaseProvider;
  private final Provider<ProductsAndRecipesUseCase> productsAndRecipesUseCaseProvider;
  /**
   * Supplies the FetchLocationUseCase that getSessionId reads.
   */
  private final Provider<FetchLocationUseCase> titleUseCaseProvider;
  /**
   * Supplies the ProductMapperUseCase that saveItems calls directly.
   */
  private final Provider<ProductMapperUseCase> productMapperUseCaseProvider;

  /**
   * Only stores the Providers; no dependency is requested until get(), so creating a dependency,
   * or failing to, happens when a view model is built, not when the factory is made.
   */
  public StoreViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<ProductBundleUseCase> productBundleUseCaseProvider, Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider, Provider<UpdateQuantityUseCase> updateQuantityUseCaseProvider, Provider<LoadCartUseCase> storeUseCaseProvider, Provider<LookupUseCase> locatorUseCaseProvider, Provider<ProductStatusUseCase> bannerUseCaseProvider, Provider<ProductWriteUseCase> orderUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<IsThemeConfigActivatedUseCase> userFlagUseCaseProvider, Provider<ProductSearchUseCase> productSearchUseCaseProvider, Provider<GetProfileUseCase> fetchProfileUseCaseProvider, Provider<GetCartTimestampUseCase> countUseCaseProvider, Provider<SaveLastUpdatedUseCase> executeUseCaseProvider, Provider<GetExpiryTimestampUseCase> totalUseCaseProvider, Provider<ProductsAndRecipesUseCase> productsAndRecipesUseCaseProvider, Provider<FetchLocationUseCase> titleUseCaseProvider, Provider<ProductMapperUseCase> productMapperUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.productBundleUseCaseProvider = productBundleUseCaseProvider;
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.updateQuantityUseCaseProvider = updateQuantityUseCaseProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.locatorUseCaseProvider = locatorUseCaseProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.userFlagUseCaseProvider = userFlagUseCaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.fetchProfileUseCaseProvider = fetchProfileUseCaseProvider;
    this.countUseCaseProvider = countUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.totalUseCaseProvider = totalUseCaseProvider;
    this.productsAndRecipesUseCaseProvider = productsAndRecipesUseCaseProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
    this.productMapperUseCaseProvider = productMapperUseCaseProvider;
  }

  @Override
  public StoreViewModel get() {
    // Arguments are evaluated left to right, one Provider.get() each per call; if any Provider
    // throws, the rest are not asked and no view model is built.
    return newStoreViewModel(schedulerProviderProvider.get(), disposablesProvider.get(), productBundleUseCaseProvider.get(), productCodeMapperUseCaseProvider.get(), updateQuantityUseCaseProvider.get(), storeUseCaseProvider.get(), locatorUseCaseProvider.get(), bannerUseCaseProvider.get(), orderUseCaseProvider.get(), profileUseCaseProvider.get(), userFlagUseCaseProvider.get(), productSearchUseCaseProvider.get(), fetchProfileUseCaseProvider.get(), countUseCaseProvider.get(), executeUseCaseProvider.get(), totalUseCaseProvider.get(), productsAndRecipesUseCaseProvider.get(), titleUseCaseProvider.get(), productMapperUseCaseProvider.get());
  }
}
