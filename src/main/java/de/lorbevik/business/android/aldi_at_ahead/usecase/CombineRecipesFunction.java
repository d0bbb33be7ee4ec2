package de.lorbevik.business.android.aldi_at_ahead.usecase;

import d.b.c0.g_2;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;

import java.util.List;

public final class CombineRecipesFunction implements g_2 {
    public static final CombineRecipesFunction INSTANCE = new CombineRecipesFunction();

    private CombineRecipesFunction() {
    }

    @Override
    public final Object a(Object t1, Object t2, Object t3) throws Exception {
        CheckoutState checkoutState = (CheckoutState) t1;
        List list = (List) t2;
        ProductWithItems productsWithItems = (ProductWithItems) t3;
        RecipeListUseCase.markSavedItems(checkoutState, list, productsWithItems);
        return productsWithItems;
    }
}
