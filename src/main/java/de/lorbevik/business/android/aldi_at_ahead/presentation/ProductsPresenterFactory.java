package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShortUrlUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.ProductUseCases.ProductListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.ProductUseCases.ProductSearchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.SaveProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

public final class ProductsPresenterFactory implements d_2<ProductsPresenter> {
  public static ProductsPresenter createProductsPresenter(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, ProductListUseCase productListUseCase,
      SaveProductsUseCaseImpl saveProductsUseCase, StockAvailabilityChecker stockAvailabilityChecker,
      ShortUrlUseCase shortUrlUseCase, UpdateQuantityUseCase updateQuantityUseCase,
      ProductCodeMapperUseCase productCodeMapperUseCase, ProductWriteUseCase productWriteUseCase,
      GetCartTimestampUseCase getCartTimestampUseCase, SaveLastUpdatedUseCase saveLastUpdatedUseCase,
      GetExpiryTimestampUseCase getExpiryTimestampUseCase, GetProfileUseCase getProfileUseCase,
      FetchLocationUseCase fetchLocationUseCase, ProductSearchUseCase productSearchUseCase,
      FetchCartUseCase fetchCartUseCase) {
    // updateQuantityUseCase and productCodeMapperUseCase end up in ListPresenter through super.
    // The arguments must stay in the ProductsPresenter constructor's order, because each position
    // feeds a specific field.
    return new ProductsPresenter(schedulerProvider, compositeDisposable, productListUseCase,
        saveProductsUseCase, stockAvailabilityChecker, shortUrlUseCase, updateQuantityUseCase,
        productCodeMapperUseCase, productWriteUseCase, getCartTimestampUseCase, saveLastUpdatedUseCase,
        getExpiryTimestampUseCase, getProfileUseCase, fetchLocationUseCase, productSearchUseCase,
        fetchCartUseCase);
  }
}
