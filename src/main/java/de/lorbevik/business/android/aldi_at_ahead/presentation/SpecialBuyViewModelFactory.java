package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.storage.MapByKeyUseCase;

/**
 * Builds a SpecialBuyViewModel by calling its public constructor directly. Every argument is
 * forwarded unchanged and without null checks.
 */
public final class SpecialBuyViewModelFactory implements d_2<SpecialBuyViewModel> {

  /** Proxies {@link SpecialBuyViewModel#SpecialBuyViewModel(SchedulerProvider, a_2, ProductListUseCase, UpdateQuantityUseCase, BasketMapper, ProductCodeMapperUseCase, FetchCartUseCase, ProductWriteUseCase, ProductStatusUseCase, ProfileUseCase, GetProfileUseCase, MapByKeyUseCase, ShoppingCartUseCase, GetCartTimestampUseCase, SaveLastUpdatedUseCase, GetExpiryTimestampUseCase, FetchLocationUseCase)} */
  public static SpecialBuyViewModel newSpecialBuyViewModel(
      SchedulerProvider schedulerProvider,
      a_2 disposables,
      ProductListUseCase productListUseCase,
      UpdateQuantityUseCase updateQuantityUseCase,
      BasketMapper basketMapper,
      ProductCodeMapperUseCase productCodeMapperUseCase,
      FetchCartUseCase fetchCartUseCase,
      ProductWriteUseCase productWriteUseCase,
      ProductStatusUseCase productStatusUseCase,
      ProfileUseCase profileUseCase,
      GetProfileUseCase getProfileUseCase,
      MapByKeyUseCase mapByKeyUseCase,
      ShoppingCartUseCase shoppingCartUseCase,
      GetCartTimestampUseCase countUseCase,
      SaveLastUpdatedUseCase executeUseCase,
      GetExpiryTimestampUseCase totalUseCase,
      FetchLocationUseCase titleUseCase) {
    // Arguments follow the constructor's order, not SpecialBuyViewModel's field order. All
    // seventeen types are distinct, so a swap fails to compile. When the constructor changes, the
    // parameter list here, this call and the linked signature above must change with it.
    return new SpecialBuyViewModel(
        schedulerProvider,
        disposables,
        productListUseCase,
        updateQuantityUseCase,
        basketMapper,
        productCodeMapperUseCase,
        fetchCartUseCase,
        productWriteUseCase,
        productStatusUseCase,
        profileUseCase,
        getProfileUseCase,
        mapByKeyUseCase,
        shoppingCartUseCase,
        countUseCase,
        executeUseCase,
        totalUseCase,
        titleUseCase);
  }
}
