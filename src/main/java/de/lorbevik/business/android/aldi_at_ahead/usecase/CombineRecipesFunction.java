/*
 * Acts as the three-value combiner for Single.zip. It casts the values to preferences, a list of
 * names and a product result, lets RecipeListUseCase.markSavedItems update the product items in
 * place, and returns that same product object. It holds no state, so the one INSTANCE is shared by
 * every zip that uses it.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import io.reactivex.functions.Function3;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;

import java.util.List;

public final class CombineRecipesFunction implements Function3 {
    public static final CombineRecipesFunction INSTANCE = new CombineRecipesFunction();

    private CombineRecipesFunction() {
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) throws Exception {
        // The casts follow argument position, so a zip that passes its sources in any order other
        // than preferences, list, products fails here with ClassCastException.
        AppConfig checkoutState = (AppConfig) t1;
        List list = (List) t2;
        ProductWithItems productsWithItems = (ProductWithItems) t3;
        RecipeListUseCase.markSavedItems(checkoutState, list, productsWithItems);
        return productsWithItems;
    }
}
