package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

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
 * Builds a CheckoutViewModel by calling its constructor directly. Every argument is forwarded
 * unchanged and without null checks.
 */
public final class CheckoutViewModelFactory implements d_2<CheckoutViewModel> {

  /** Proxies {@link CheckoutViewModel#CheckoutViewModel(SchedulerProvider, a_2, LoadCartUseCase, UpdateQuantityUseCase, SaveCartItemUseCase, HasPendingUpdatesUseCase, GetSessionUseCase, GetProfileUseCase, GetCartTimestampUseCase, SaveLastUpdatedUseCase, GetExpiryTimestampUseCase, ProductCodeMapperUseCase, FetchLocationUseCase, CartCountProvider)} */
  public static CheckoutViewModel newCheckoutViewModel(
      SchedulerProvider schedulerProvider,
      a_2 disposables,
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
    // Arguments follow the constructor's order, not CheckoutViewModel's field order. All types are
    // distinct, so a swap fails to compile. When the constructor changes, the parameter list here,
    // this call and the linked signature above must change with it.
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
}
