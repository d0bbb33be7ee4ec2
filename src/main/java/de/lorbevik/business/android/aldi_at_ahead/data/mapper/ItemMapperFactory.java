/*
 * Dagger factory for ProductPriceDataMapper. One shared factory instance serves every request, and
 * each get or create call builds a new mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class ItemMapperFactory implements Factory<ProductPriceDataMapper> {
    private static final ItemMapperFactory INSTANCE = new ItemMapperFactory();

    public static ItemMapperFactory getInstance() {
        return INSTANCE;
    }

    public static ProductPriceDataMapper create() {
        return new ProductPriceDataMapper();
    }

    @Override
    public ProductPriceDataMapper get() {
        return create();
    }
}
