/*
 * Supplies ProductDetailMapper instances for dependency injection.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import dagger.internal.Factory;

public final class ProductDetailMapperFactory implements Factory<ProductDetailMapper> {
    static {
        new ProductDetailMapperFactory();
    }

    /**
     * create(), get() and provide() each build a fresh ProductDetailMapper per call; nothing is
     * cached.
     */
    public static ProductDetailMapper create() {
        return provide();
    }

    @Override
    public ProductDetailMapper get() {
        return provide();
    }

    public static ProductDetailMapper provide() {
        return new ProductDetailMapper();
    }
}
