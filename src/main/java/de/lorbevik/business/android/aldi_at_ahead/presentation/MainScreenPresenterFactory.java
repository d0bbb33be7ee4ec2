package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductWriteUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ShoppingListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.ProductStatusUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Builds MainScreenPresenter from sixteen dependencies. This list must stay in step with the
 * constructor, which takes the same parameters in the same order.
 */
public final class MainScreenPresenterFactory implements d_2<MainScreenPresenter> {

  /** Proxies {@link MainScreenPresenter#MainScreenPresenter}. */
  public static MainScreenPresenter newInstance(
      SchedulerProvider schedulerProvider,
      a_2 compositeDisposable,
      ShoppingListUseCase shoppingListUseCase,
      UpdateQuantityUseCase updateQuantityUseCase,
      BasketMapper basketMapper,
      ProductCodeMapperUseCase productCodeMapperUseCase,
      FetchCartUseCase fetchCartUseCase,
      ProductWriteUseCase productWriteUseCase,
      ProductStatusUseCase productStatusUseCase,
      ProfileUseCase profileUseCase,
      ShoppingCartUseCase shoppingCartUseCase,
      GetCartTimestampUseCase getCartTimestampUseCase,
      SaveLastUpdatedUseCase saveLastUpdatedUseCase,
      GetExpiryTimestampUseCase getExpiryTimestampUseCase,
      GetProfileUseCase getProfileUseCase,
      FetchLocationUseCase fetchLocationUseCase) {
    // All sixteen arguments pass through unchanged. Every parameter has a distinct type, so a
    // misordered argument fails to compile unless the types are related. Inside the presenter,
    // three of these use cases end up in ListPresenter fields named countUseCase, executeUseCase
    // and totalUseCase.
    return new MainScreenPresenter(
        schedulerProvider,
        compositeDisposable,
        shoppingListUseCase,
        updateQuantityUseCase,
        basketMapper,
        productCodeMapperUseCase,
        fetchCartUseCase,
        productWriteUseCase,
        productStatusUseCase,
        profileUseCase,
        shoppingCartUseCase,
        getCartTimestampUseCase,
        saveLastUpdatedUseCase,
        getExpiryTimestampUseCase,
        getProfileUseCase,
        fetchLocationUseCase);
  }
}
