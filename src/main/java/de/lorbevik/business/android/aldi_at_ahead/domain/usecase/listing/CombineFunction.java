/*
 * Zip combiner that mutates the product pages in place. It marks each page available or
 * unavailable from the checkout settings and sets how many matching cart items it has.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import com.annimon.stream.Stream;

import io.reactivex.functions.Function3;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartItemUtils;

import java.util.List;

public final class CombineFunction implements Function3 {
    public static final CombineFunction INSTANCE = new CombineFunction();

    private CombineFunction() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object t, Object u, Object v) throws Exception {
        AppConfig checkoutState = ((AppConfig) t);
        List<ItemHolder> cartItems = (List<ItemHolder>) u;
        List<ProductPage> productPages = (List<ProductPage>) v;

        Stream.of(productPages)
                .forEach(productPage -> {
                    // Both branches need isGift. Promotional pages also need isTaxable and all
                    // others need isExpired, so when isGift is false every page becomes
                    // unavailable.
                    if (productPage.isPromotional())
                        productPage.setAvailable(checkoutState.isGift() && checkoutState.isTaxable());
                    else
                        productPage.setAvailable(checkoutState.isGift() && checkoutState.isExpired());

                    productPage.setCartQuantity(CartItemUtils.sumMatchingItemCounts(cartItems, productPage.getCode()));
                });

        return productPages;
    }
}
