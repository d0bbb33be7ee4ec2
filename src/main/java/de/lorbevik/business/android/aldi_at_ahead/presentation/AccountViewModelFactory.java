package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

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

/**
 * Static creation path for AccountViewModel.
 */
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  /**
   * The twelve arguments are forwarded positionally, so their order must track the
   * AccountViewModel constructor. Names do not follow types: updateStatusUseCase is a
   * GetCartTimestampUseCase and loadUseCase is a SaveLastUpdatedUseCase.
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
    // Keep this list in the same sequence as the parameter list above.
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
}
