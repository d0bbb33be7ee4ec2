/*
 * Creates a new CartItemMapper on each get() from whatever the provider supplies.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartItemMapperFactory implements Factory<CartItemMapper> {

    /**
     * The argument is cast, so a provider yielding anything other than a ProductDetailMapper fails
     * here with ClassCastException.
     */
    public static CartItemMapper newInstance(Object productDetailMapper) {
        return new CartItemMapper((ProductDetailMapper) productDetailMapper);
    }

    private final Provider<Object> productDetailMapperProvider;

    public CartItemMapperFactory(Provider<Object> productDetailMapperProvider) {
        this.productDetailMapperProvider = productDetailMapperProvider;
    }

    @Override
    public CartItemMapper get() {
        return newInstance(productDetailMapperProvider.get());
    }
}
