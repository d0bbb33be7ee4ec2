/*
 * Two-value combiner that hands a Basket and a String to ProductBundleUseCase.attachAccountValue
 * and returns the same Basket.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import io.reactivex.functions.BiFunction;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;

public final class StoreDetailsFunction implements BiFunction {
    public static final StoreDetailsFunction INSTANCE = new StoreDetailsFunction();

    private StoreDetailsFunction() {
    }

    @Override
    public final Object apply(Object t1, Object t2) throws Exception {
        // Casts by position: the Basket must come first and the String second, or a
        // ClassCastException is thrown.
        Basket basket = (Basket) t1;
        ProductBundleUseCase.attachAccountValue(basket, (String) t2);
        return basket;
    }
}
