/*
 * Combiner for Single.zip: takes an AppConfig, a list of ItemHolder and a list of ProductListItem,
 * updates each product in place and returns the same list object. For each product, the ratings
 * flag requires isGift plus isTaxable for special-buy products, or isGift plus isExpired for the
 * rest. The quantity is then set from CartItemUtils.sumMatchingItemCounts over the items for that
 * product's code.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import io.reactivex.functions.Function3;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartItemUtils;

import com.annimon.stream.Stream;

import java.util.List;

public final class CartPriceUpdater implements Function3 {

    public static final CartPriceUpdater INSTANCE = new CartPriceUpdater();

    private CartPriceUpdater() {
        // singleton
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) throws Exception {
        // Arguments arrive in zip order, so a wrong first source fails here with
        // ClassCastException.
        AppConfig state = (AppConfig) p1;
        List<ItemHolder> items = (List<ItemHolder>) p2;
        List<ProductListItem> products = (List<ProductListItem>) p3;
        Stream.of(products).forEach(product -> {
            if (product.isSpecialBuyProduct()) {
                product.setShouldDisplayRatings(state.isGift() && state.isTaxable());
            } else {
                product.setShouldDisplayRatings(state.isGift() && state.isExpired());
            }
            product.setQuantity(CartItemUtils.sumMatchingItemCounts(items, product.getCode()));
        });
        return products;
    }
}
