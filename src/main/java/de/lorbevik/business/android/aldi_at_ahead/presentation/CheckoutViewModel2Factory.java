package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.CompositeDisposable;

import dagger.b.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartHeaderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FilterProductsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductStockUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReminderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreStockDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Static creation path for CheckoutViewModel2.
 */
public final class CheckoutViewModel2Factory implements Factory<CheckoutViewModel2> {
  /**
   * All fourteen arguments are forwarded positionally, and the first two belong to
   * BaseRxPresenter. Match by type, because names drift. For example, storeSearchUseCase here is a
   * StockListUseCase, and the view model stores it as productDetailUseCase.
   */
  public static CheckoutViewModel2 newInstance(
      SchedulerProvider schedulerProvider,
      CompositeDisposable eventSubscription,
      ProductStockUseCase searchByLocationUseCase,
      StoreDetailsUseCase getStoreByIdUseCase,
      ReminderUseCase stockDetailsUseCase,
      FilterProductsUseCase getProductListUseCase,
      StoreUseCase userProfileUseCase,
      CartHeaderUseCase offersConfigUseCase,
      StockListUseCase storeSearchUseCase,
      StoreStockDetailsUseCase regionDetailsUseCase,
      GetProfileUseCase productSearchUseCase,
      GetCartTimestampUseCase cartCountUseCase,
      SaveLastUpdatedUseCase clearCartUseCase,
      GetExpiryTimestampUseCase cartTotalUseCase) {
    // Order must stay identical to the CheckoutViewModel2 constructor's parameter list.
    return new CheckoutViewModel2(
        schedulerProvider,
        eventSubscription,
        searchByLocationUseCase,
        getStoreByIdUseCase,
        stockDetailsUseCase,
        getProductListUseCase,
        userProfileUseCase,
        offersConfigUseCase,
        storeSearchUseCase,
        regionDetailsUseCase,
        productSearchUseCase,
        cartCountUseCase,
        clearCartUseCase,
        cartTotalUseCase);
  }
}
