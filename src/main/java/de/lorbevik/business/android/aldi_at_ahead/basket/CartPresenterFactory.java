package de.lorbevik.business.android.aldi_at_ahead.basket;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.CheckoutViewModel;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.l.h.x.mappers.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

/**
 * Passes its arguments unchanged, in the same order, to the package-private constructor.
 */
public final class CartPresenterFactory implements d_2<CartPresenter> {
  public static CartPresenter newInstance(
      CartView cartView,
      CheckoutViewModel checkoutViewModel,
      BasketRepository basketRepository,
      CartItemMapper breadcrumb,
      ProductMapper productInfoListMapper,
      RatePromptManager rateAppDisplayer) {
    return new CartPresenter(
        cartView,
        checkoutViewModel,
        basketRepository,
        breadcrumb,
        productInfoListMapper,
        rateAppDisplayer);
  }
}
