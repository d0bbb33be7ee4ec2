/*
 * Dagger factory for PriceDataMapper. Its single static instance hands out a newly constructed
 * mapper on each get or create call.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class PriceMapperFactory implements Factory<PriceDataMapper> {
    private static final PriceMapperFactory INSTANCE = new PriceMapperFactory();

    public static PriceMapperFactory getInstance() {
        return INSTANCE;
    }

    public static PriceDataMapper create() {
        return new PriceDataMapper();
    }

    @Override
    public PriceDataMapper get() {
        return create();
    }
}
