/*
 * Dagger factory for ProductViewModel. It holds eleven providers, one per constructor dependency,
 * and on each get() it resolves all of them and passes the values by position through the static
 * newInstance to the ProductViewModel constructor. Field order, parameter order and argument order
 * are the same throughout, and no provider is consulted before get(), so creating the factory
 * creates no use case.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.LoadHomeContentUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductsAndRecipesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ProductViewModelFactory implements Factory<ProductViewModel> {
  /**
   * Constructs the view model from resolved values. Names do not track types: productSearchUseCase
   * is a GetProfileUseCase, countUseCase a GetCartTimestampUseCase, executeUseCase a
   * SaveLastUpdatedUseCase, totalUseCase a GetExpiryTimestampUseCase and titleUseCase a
   * FetchLocationUseCase. These match the names that ProductViewModel's constructor uses.
   */
  public static ProductViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      LoadHomeContentUseCase loadHomeContentUseCase,
      ProductCodeMapperUseCase fetchProductImagesUseCase,
      UpdateQuantityUseCase changeQuantityUseCase,
      GetProfileUseCase productSearchUseCase,
      GetCartTimestampUseCase countUseCase,
      SaveLastUpdatedUseCase executeUseCase,
      GetExpiryTimestampUseCase totalUseCase,
      ProductsAndRecipesUseCase productsAndRecipesUseCase,
      FetchLocationUseCase titleUseCase) {
    // The order must equal ProductViewModel's constructor, which passes changeQuantityUseCase and
    // fetchProductImagesUseCase on to ListPresenter and keeps the rest itself.
    return new ProductViewModel(
        schedulerProvider,
        eventSubscription,
        loadHomeContentUseCase,
        fetchProductImagesUseCase,
        changeQuantityUseCase,
        productSearchUseCase,
        countUseCase,
        executeUseCase,
        totalUseCase,
        productsAndRecipesUseCase,
        titleUseCase);
  }

  /**
   * Deferred sources for each constructor argument, resolved one by one inside get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<LoadHomeContentUseCase> loadHomeContentUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> fetchProductImagesUseCaseProvider;
  private final Provider<UpdateQuantityUseCase> changeQuantityUseCaseProvider;
  private final Provider<GetProfileUseCase> productSearchUseCaseProvider;
  private final Provider<GetCartTimestampUseCase> countUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> executeUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> totalUseCaseProvider;
  private final Provider<ProductsAndRecipesUseCase> productsAndRecipesUseCaseProvider;
  private final Provider<FetchLocationUseCase> titleUseCaseProvider;

  /**
   * Stores the eleven providers without calling any of them.
   */
  public ProductViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<LoadHomeContentUseCase> loadHomeContentUseCaseProvider, Provider<ProductCodeMapperUseCase> fetchProductImagesUseCaseProvider, Provider<UpdateQuantityUseCase> changeQuantityUseCaseProvider, Provider<GetProfileUseCase> productSearchUseCaseProvider, Provider<GetCartTimestampUseCase> countUseCaseProvider, Provider<SaveLastUpdatedUseCase> executeUseCaseProvider, Provider<GetExpiryTimestampUseCase> totalUseCaseProvider, Provider<ProductsAndRecipesUseCase> productsAndRecipesUseCaseProvider, Provider<FetchLocationUseCase> titleUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.loadHomeContentUseCaseProvider = loadHomeContentUseCaseProvider;
    this.fetchProductImagesUseCaseProvider = fetchProductImagesUseCaseProvider;
    this.changeQuantityUseCaseProvider = changeQuantityUseCaseProvider;
    this.productSearchUseCaseProvider = productSearchUseCaseProvider;
    this.countUseCaseProvider = countUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.totalUseCaseProvider = totalUseCaseProvider;
    this.productsAndRecipesUseCaseProvider = productsAndRecipesUseCaseProvider;
    this.titleUseCaseProvider = titleUseCaseProvider;
  }

  @Override
  public ProductViewModel get() {
    // Every call resolves all providers again and returns a new ProductViewModel. Whether the
    // resolved dependencies are new or shared depends on each provider's binding.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), loadHomeContentUseCaseProvider.get(), fetchProductImagesUseCaseProvider.get(), changeQuantityUseCaseProvider.get(), productSearchUseCaseProvider.get(), countUseCaseProvider.get(), executeUseCaseProvider.get(), totalUseCaseProvider.get(), productsAndRecipesUseCaseProvider.get(), titleUseCaseProvider.get());
  }
}
