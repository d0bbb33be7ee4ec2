package de.lorbevik.business.android.aldi_at_ahead.usecase;

import d.b.c0.c_2;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;

public final class StoreDetailsFunction implements c_2 {
    public static final StoreDetailsFunction INSTANCE = new StoreDetailsFunction();

    private StoreDetailsFunction() {
    }

    @Override
    public final Object a(Object t1, Object t2) throws Exception {
        Basket basket = (Basket) t1;
        ProductBundleUseCase.attachAccountValue(basket, (String) t2);
        return basket;
    }
}
