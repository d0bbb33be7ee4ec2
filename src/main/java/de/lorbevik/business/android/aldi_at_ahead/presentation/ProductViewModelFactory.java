package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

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

/**
 * Static creation path for ProductViewModel.
 */
public final class ProductViewModelFactory implements Factory<ProductViewModel> {
  /**
   * The eleven arguments are forwarded positionally. Match by type, because names drift:
   * countUseCase is a GetCartTimestampUseCase and titleUseCase a FetchLocationUseCase.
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
    // Keep in the same sequence as the ProductViewModel constructor.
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
}
