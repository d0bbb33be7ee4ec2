package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductListUseCase2;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.ProductUseCases.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.EmptyCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.SecondaryMapByKeyUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Produces AccountPresenter instances, as both the type argument and the return type show.
 */
public final class ListPresenterFactory implements d_2<AccountPresenter> {
  public static AccountPresenter createListPresenter(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, ProductListUseCase2 productListUseCase,
      SecondaryMapByKeyUseCase secondaryMapByKeyUseCase, UpdateQuantityUseCase updateQuantityUseCase,
      ProductCodeMapperUseCase productCodeMapperUseCase, EmptyCartUseCase emptyCartUseCase,
      ProductWriteUseCase productWriteUseCase, ProductStatusUseCase productStatusUseCase,
      ProfileUseCase profileUseCase, GetCartTimestampUseCase getCartTimestampUseCase,
      SaveLastUpdatedUseCase saveLastUpdatedUseCase, GetExpiryTimestampUseCase getExpiryTimestampUseCase,
      GetProfileUseCase getProfileUseCase, FetchLocationUseCase fetchLocationUseCase) {
    // All fifteen dependencies are forwarded in the AccountPresenter constructor's parameter
    // order. A new dependency has to be added both to this signature and to the constructor call.
    return new AccountPresenter(schedulerProvider, compositeDisposable, productListUseCase,
        secondaryMapByKeyUseCase, updateQuantityUseCase, productCodeMapperUseCase, emptyCartUseCase,
        productWriteUseCase, productStatusUseCase, profileUseCase, getCartTimestampUseCase,
        saveLastUpdatedUseCase, getExpiryTimestampUseCase, getProfileUseCase, fetchLocationUseCase);
  }
}
