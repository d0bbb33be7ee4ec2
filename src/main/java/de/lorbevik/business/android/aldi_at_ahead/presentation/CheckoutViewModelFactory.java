/*
 * Builds CheckoutViewModel instances for Dagger. The constructor stores one javax.inject.Provider
 * for each of the fourteen view-model dependencies. get() asks each Provider for a value and
 * passes the results, in the view model's parameter order, to the static newCheckoutViewModel.
 * Nothing is cached here, so each get() yields a new view model, and whether the use cases inside
 * it are shared depends only on what the Providers return.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.HasPendingUpdatesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.SaveCartItemUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;

/**
 * dagger.internal.Factory extends Provider, so this factory can itself be handed wherever a
 * Provider of CheckoutViewModel is expected.
 */
public final class CheckoutViewModelFactory implements Factory<CheckoutViewModel> {

  /** Proxies {@link CheckoutViewModel#CheckoutViewModel(SchedulerProvider, CompositeDisposable, LoadCartUseCase, UpdateQuantityUseCase, SaveCartItemUseCase, HasPendingUpdatesUseCase, GetSessionUseCase, GetProfileUseCase, GetCartTimestampUseCase, SaveLastUpdatedUseCase, GetExpiryTimestampUseCase, ProductCodeMapperUseCase, FetchLocationUseCase, CartCountProvider)} */
  public static CheckoutViewModel newCheckoutViewModel(
      SchedulerProvider schedulerProvider,
      CompositeDisposable disposables,
      LoadCartUseCase pricingUseCase,
      UpdateQuantityUseCase cartCountUseCase,
      SaveCartItemUseCase submitFormUseCase,
      HasPendingUpdatesUseCase checkoutUseCase,
      GetSessionUseCase addressUseCase,
      GetProfileUseCase profileUseCase,
      GetCartTimestampUseCase timestampUseCase,
      SaveLastUpdatedUseCase saveLastUpdatedUseCase,
      GetExpiryTimestampUseCase expiryTimestampUseCase,
      ProductCodeMapperUseCase productCodeMapperUseCase,
      FetchLocationUseCase locationUseCase,
      CartCountProvider cartCountProvider) {
    // Arguments go by position, so adding or moving a CheckoutViewModel constructor parameter
    // means changing this call, the proxy's parameter list, the Provider fields, the factory
    // constructor and get() at the same index.
    return new CheckoutViewModel(
        schedulerProvider,
        disposables,
        pricingUseCase,
        cartCountUseCase,
        submitFormUseCase,
        checkoutUseCase,
        addressUseCase,
        profileUseCase,
        timestampUseCase,
        saveLastUpdatedUseCase,
        expiryTimestampUseCase,
        productCodeMapperUseCase,
        locationUseCase,
        cartCountProvider);
  }

  /**
   * One final Provider per constructor parameter, declared in the view model's parameter order and
   * set once by the factory constructor.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  /**
   * Supplies the LoadCartUseCase stored as pricingUseCase.
   */
  private final Provider<LoadCartUseCase> pricingUseCaseProvider;
  /**
   * Supplies the UpdateQuantityUseCase stored as cartCountUseCase.
   */
  private final Provider<UpdateQuantityUseCase> cartCountUseCaseProvider;
  private final Provider<SaveCartItemUseCase> submitFormUseCaseProvider;
  private final Provider<HasPendingUpdatesUseCase> checkoutUseCaseProvider;
  /**
   * Supplies the GetSessionUseCase stored as addressUseCase.
   */
  private final Provider<GetSessionUseCase> addressUseCaseProvider;
  /**
   * Sits after the session Provider, matching the view model's parameter order rather than its
   * field order.
   */
  private final Provider<GetProfileUseCase> profileUseCaseProvider;
  private final Provider<GetCartTimestampUseCase> timestampUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> expiryTimestampUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider;
  private final Provider<FetchLocationUseCase> locationUseCaseProvider;
  /**
   * Supplies the CartCountProvider whose count() stream observeCartCount subscribes to.
   */
  private final Provider<CartCountProvider> cartCountProviderProvider;

  /**
   * Only stores the Providers; none is called until get(), so creating a dependency, or failing
   * to, happens when a view model is built, not here.
   */
  public CheckoutViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<LoadCartUseCase> pricingUseCaseProvider, Provider<UpdateQuantityUseCase> cartCountUseCaseProvider, Provider<SaveCartItemUseCase> submitFormUseCaseProvider, Provider<HasPendingUpdatesUseCase> checkoutUseCaseProvider, Provider<GetSessionUseCase> addressUseCaseProvider, Provider<GetProfileUseCase> profileUseCaseProvider, Provider<GetCartTimestampUseCase> timestampUseCaseProvider, Provider<SaveLastUpdatedUseCase> saveLastUpdatedUseCaseProvider, Provider<GetExpiryTimestampUseCase> expiryTimestampUseCaseProvider, Provider<ProductCodeMapperUseCase> productCodeMapperUseCaseProvider, Provider<FetchLocationUseCase> locationUseCaseProvider, Provider<CartCountProvider> cartCountProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.pricingUseCaseProvider = pricingUseCaseProvider;
    this.cartCountUseCaseProvider = cartCountUseCaseProvider;
    this.submitFormUseCaseProvider = submitFormUseCaseProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.timestampUseCaseProvider = timestampUseCaseProvider;
    this.saveLastUpdatedUseCaseProvider = saveLastUpdatedUseCaseProvider;
    this.expiryTimestampUseCaseProvider = expiryTimestampUseCaseProvider;
    this.productCodeMapperUseCaseProvider = productCodeMapperUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.cartCountProviderProvider = cartCountProviderProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Java evaluates these arguments left to right, one Provider.get() each per call; if one
    // throws, the later Providers are not asked and no view model is built.
    return newCheckoutViewModel(schedulerProviderProvider.get(), disposablesProvider.get(), pricingUseCaseProvider.get(), cartCountUseCaseProvider.get(), submitFormUseCaseProvider.get(), checkoutUseCaseProvider.get(), addressUseCaseProvider.get(), profileUseCaseProvider.get(), timestampUseCaseProvider.get(), saveLastUpdatedUseCaseProvider.get(), expiryTimestampUseCaseProvider.get(), productCodeMapperUseCaseProvider.get(), locationUseCaseProvider.get(), cartCountProviderProvider.get());
  }
}
