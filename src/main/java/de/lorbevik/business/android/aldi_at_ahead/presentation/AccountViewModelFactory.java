/*
 * Builds AccountViewModel instances for Dagger: the constructor stores one javax.inject Provider
 * per dependency, and get() pulls a value from each of the twelve providers and hands them to the
 * static newInstance, which calls the AccountViewModel constructor. The provider fields, the
 * newInstance parameters and the constructor arguments all follow one order, and values are
 * matched by position and type, not by name. Apart from the stored providers, nothing is kept
 * between calls.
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
import de.lorbevik.business.android.aldi_at_ahead.usecase.RecipeDetailUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.mapper.OrderLineMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Builds the view model from values that are already resolved, so a caller holding the
   * dependencies directly can skip the providers. Parameter names do not follow their types:
   * getRangeUseCase is an UpdateQuantityUseCase, fetchProductImagesUseCase a
   * ProductCodeMapperUseCase, and cartTitleUseCase a FetchLocationUseCase. When editing, pair
   * arguments by type and position.
   */
  public static AccountViewModel newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      UpdateQuantityUseCase getRangeUseCase,
      ProductCodeMapperUseCase fetchProductImagesUseCase,
      RecipeDetailUseCase addToOrderListUseCase,
      OrderLineMapper mapToOrderLineUseCase,
      FetchStoresUseCase fetchResultsUseCase,
      GetProfileUseCase getProfileUseCase,
      GetCartTimestampUseCase updateStatusUseCase,
      SaveLastUpdatedUseCase loadUseCase,
      GetExpiryTimestampUseCase cartTotalUseCase,
      FetchLocationUseCase cartTitleUseCase) {
    // Arguments are forwarded in the declared order, which must stay aligned one to one with the
    // AccountViewModel constructor's parameter list.
    return new AccountViewModel(
        schedulerProvider,
        eventSubscription,
        getRangeUseCase,
        fetchProductImagesUseCase,
        addToOrderListUseCase,
        mapToOrderLineUseCase,
        fetchResultsUseCase,
        getProfileUseCase,
        updateStatusUseCase,
        loadUseCase,
        cartTotalUseCase,
        cartTitleUseCase);
  }

  /**
   * One provider per constructor dependency, resolved lazily: nothing is fetched from these until
   * get() runs.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> eventSubscriptionProvider;
  private final Provider<UpdateQuantityUseCase> getRangeUseCaseProvider;
  private final Provider<ProductCodeMapperUseCase> fetchProductImagesUseCaseProvider;
  private final Provider<RecipeDetailUseCase> addToOrderListUseCaseProvider;
  private final Provider<OrderLineMapper> mapToOrderLineUseCaseProvider;
  private final Provider<FetchStoresUseCase> fetchResultsUseCaseProvider;
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  private final Provider<GetCartTimestampUseCase> updateStatusUseCaseProvider;
  private final Provider<SaveLastUpdatedUseCase> loadUseCaseProvider;
  private final Provider<GetExpiryTimestampUseCase> cartTotalUseCaseProvider;
  private final Provider<FetchLocationUseCase> cartTitleUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public AccountViewModelFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> eventSubscriptionProvider, Provider<UpdateQuantityUseCase> getRangeUseCaseProvider, Provider<ProductCodeMapperUseCase> fetchProductImagesUseCaseProvider, Provider<RecipeDetailUseCase> addToOrderListUseCaseProvider, Provider<OrderLineMapper> mapToOrderLineUseCaseProvider, Provider<FetchStoresUseCase> fetchResultsUseCaseProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<GetCartTimestampUseCase> updateStatusUseCaseProvider, Provider<SaveLastUpdatedUseCase> loadUseCaseProvider, Provider<GetExpiryTimestampUseCase> cartTotalUseCaseProvider, Provider<FetchLocationUseCase> cartTitleUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.eventSubscriptionProvider = eventSubscriptionProvider;
    this.getRangeUseCaseProvider = getRangeUseCaseProvider;
    this.fetchProductImagesUseCaseProvider = fetchProductImagesUseCaseProvider;
    this.addToOrderListUseCaseProvider = addToOrderListUseCaseProvider;
    this.mapToOrderLineUseCaseProvider = mapToOrderLineUseCaseProvider;
    this.fetchResultsUseCaseProvider = fetchResultsUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateStatusUseCaseProvider = updateStatusUseCaseProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.cartTotalUseCaseProvider = cartTotalUseCaseProvider;
    this.cartTitleUseCaseProvider = cartTitleUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each call invokes every provider's get() again and returns a new AccountViewModel. Whether
    // the dependencies themselves are new or shared depends on how each provider is bound.
    return newInstance(schedulerProviderProvider.get(), eventSubscriptionProvider.get(), getRangeUseCaseProvider.get(), fetchProductImagesUseCaseProvider.get(), addToOrderListUseCaseProvider.get(), mapToOrderLineUseCaseProvider.get(), fetchResultsUseCaseProvider.get(), getProfileUseCaseProvider.get(), updateStatusUseCaseProvider.get(), loadUseCaseProvider.get(), cartTotalUseCaseProvider.get(), cartTitleUseCaseProvider.get());
  }
}
