package de.lorbevik.business.android.aldi_at_ahead.mapper;

import dagger.b.d_2;

public final class ProductDetailMapperFactory implements d_2<ProductDetailMapper> {
    static {
        new ProductDetailMapperFactory();
    }

    /**
     * create, get and provide each build a new mapper; nothing is cached.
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
