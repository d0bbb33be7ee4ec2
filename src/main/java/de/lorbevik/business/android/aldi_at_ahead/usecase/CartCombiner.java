/*
 * Adapts CartAggregateUseCase.applyCartState to RxJava's five-source zip. One shared instance
 * casts the inputs to a config, a shelf product and three lists, applies the cart state, and emits
 * that same shelf product.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import io.reactivex.functions.Function5;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;

import java.util.List;

/**
 * Combines the checkout state, the shelf product and three lists, returning the shelf product
 */
public final class CartCombiner implements Function5 {
    public static final CartCombiner INSTANCE = new CartCombiner();

    private CartCombiner() {
    }

    @Override

    public final Object apply(Object object, Object object2, Object object3, Object object4, Object object5) throws Exception {

        // A source of another type in any position throws ClassCastException, which zip reports as
        // an error.
        CartAggregateUseCase.applyCartState((AppConfig) object,
                (ShelfProduct) object2, (List) object3,
                (List) object4, (List) object5);
        return object2;
    }
}
