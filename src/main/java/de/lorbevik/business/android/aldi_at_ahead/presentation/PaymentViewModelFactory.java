/*
 * Supplies CategoryRecipeListInteractor instances to Dagger's graph. The constructor stores one
 * Provider per dependency, and get asks every Provider for a value at call time and hands the
 * results to the static create. create can also be called directly when the dependencies are
 * already at hand. Each get call builds a new interactor; whether its dependencies are shared
 * between instances is decided by how each Provider is scoped, not by this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchStoresUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.RecipeListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.mapper.OrderLineMapper;

/**
 * Static factory for CategoryRecipeListInteractor. The twelve arguments are passed straight through in
 * declaration order.
 */
public final class PaymentViewModelFactory  implements Factory<CategoryRecipeListInteractor> {
  /**
   * Parameter names are labels that do not describe the objects they receive. For example, the
   * UpdateQuantityUseCase arrives as trackEventUseCase and the FetchLocationUseCase as
   * wishlistIdentifierUseCase. Every parameter has a distinct type, so a call with two arguments
   * swapped fails to compile.
   */
  public static CategoryRecipeListInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, UpdateQuantityUseCase trackEventUseCase,
      ProductCodeMapperUseCase analyticsProvider, RecipeListUseCase eventsProvider,
      OrderLineMapper clientFactory, FetchStoresUseCase setEventsUseCase,
      GetProfileUseCase getProfileAccessTokenUseCase,
      GetCartTimestampUseCase getWishlistTimestampUseCase,
      SaveLastUpdatedUseCase saveWishlistLastUpdatedUseCase,
      GetExpiryTimestampUseCase getWishlistLastUpdatedUseCase,
      FetchLocationUseCase wishlistIdentifierUseCase) {
    return new CategoryRecipeListInteractor(schedulerProvider, compositeDisposable, trackEventUseCase, analyticsProvider, eventsProvider, clientFactory, setEventsUseCase, getProfileAccessTokenUseCase, getWishlistTimestampUseCase, saveWishlistLastUpdatedUseCase, getWishlistLastUpdatedUseCase, wishlistIdentifierUseCase);
  }

  /**
   * Holds one Provider per create parameter, in the same order. Nothing is obtained from them
   * until get runs, so each dependency is looked up afresh on every get call.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final Provider<UpdateQuantityUseCase> trackEventUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> analyticsProviderProvider;
  private final Provider<RecipeListUseCase> eventsProviderProvider;
  private final Provider<OrderLineMapper> clientFactoryProvider;
  private final Provider<FetchStoresUseCase> setEventsUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileAccessTokenUseCaseProvider;
  private final Provider<GetCartTimestampUseCase> getWishlistTimestampUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> saveWishlistLastUpdatedUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> getWishlistLastUpdatedUseCaseProvider;
  private final Provider<FetchLocationUseCase> wishlistIdentifierUseCaseProvider;

  /**
   * Only stores the Providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public PaymentViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<UpdateQuantityUseCase> trackEventUseCaseProvider, Provider<ProductCodeMapperUseCase> analyticsProviderProvider, Provider<RecipeListUseCase> eventsProviderProvider, Provider<OrderLineMapper> clientFactoryProvider, Provider<FetchStoresUseCase> setEventsUseCaseProvider, Provider<GetProfileUseCase> getProfileAccessTokenUseCaseProvider, Provider<GetCartTimestampUseCase> getWishlistTimestampUseCaseProvider, Provider<SaveLastUpdatedUseCase> saveWishlistLastUpdatedUseCaseProvider, Provider<GetExpiryTimestampUseCase> getWishlistLastUpdatedUseCaseProvider, Provider<FetchLocationUseCase> wishlistIdentifierUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.eventsProviderProvider = eventsProviderProvider;
    this.clientFactoryProvider = clientFactoryProvider;
    this.setEventsUseCaseProvider = setEventsUseCaseProvider;
    this.getProfileAccessTokenUseCaseProvider = getProfileAccessTokenUseCaseProvider;
    this.getWishlistTimestampUseCaseProvider = getWishlistTimestampUseCaseProvider;
    this.saveWishlistLastUpdatedUseCaseProvider = saveWishlistLastUpdatedUseCaseProvider;
    this.getWishlistLastUpdatedUseCaseProvider = getWishlistLastUpdatedUseCaseProvider;
    this.wishlistIdentifierUseCaseProvider = wishlistIdentifierUseCaseProvider;
  }

  @Override
  public CategoryRecipeListInteractor get() {
    // Calls the Providers left to right, so their get methods run in parameter order, and then
    // builds the interactor through create. Calling get twice yields two distinct interactors.
    return create(schedulerProviderProvider.get(), compositeDisposableProvider.get(), trackEventUseCaseProvider.get(), analyticsProviderProvider.get(), eventsProviderProvider.get(), clientFactoryProvider.get(), setEventsUseCaseProvider.get(), getProfileAccessTokenUseCaseProvider.get(), getWishlistTimestampUseCaseProvider.get(), saveWishlistLastUpdatedUseCaseProvider.get(), getWishlistLastUpdatedUseCaseProvider.get(), wishlistIdentifierUseCaseProvider.get());
  }
}
