package de.lorbevik.business.android.aldi_at_ahead.mapper;

import dagger.b.d_2;

public final class CartItemMapperFactory implements d_2<CartItemMapper> {

    /**
     * Any argument that is not a ProductDetailMapper throws ClassCastException.
     */
    public static CartItemMapper newInstance(Object productDetailMapper) {
        return new CartItemMapper((ProductDetailMapper) productDetailMapper);
    }
}
