/*
 * Zip combiner for RecipeListUseCase that writes a single flag, derived from the checkout
 * settings, onto every promotion product.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import com.annimon.stream.Stream;

import io.reactivex.functions.BiFunction;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;

import java.util.List;

/**
 * Sets each recipe's redeemed flag from the checkout state.
 */
public final class FilterFunction implements BiFunction {
    public static final FilterFunction INSTANCE = new FilterFunction();

    private FilterFunction() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object t1, Object t2) throws Exception {
        AppConfig checkoutState = ((AppConfig) t1);
        List<PromotionProduct> promotionProductList = (List<PromotionProduct>) t2;

        // Every product gets the same value, isGift and isRefundable together. The list is changed
        // in place and the same instance is returned, so an empty list simply passes through.
        Stream.of(promotionProductList)
                .forEach(promotionProduct -> promotionProduct.setRedeemed(checkoutState.isGift() && checkoutState.isRefundable()));

        return promotionProductList;
    }

}
