/*
 * Dagger factory for StoreDataMapper, reached through one static instance. Each get or create call
 * constructs a new mapper instead of reusing one.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class StoreDataMapperFactory implements Factory<StoreDataMapper> {
    private static final StoreDataMapperFactory INSTANCE = new StoreDataMapperFactory();

    public static StoreDataMapperFactory getInstance() {
        return INSTANCE;
    }

    public static StoreDataMapper create() {
        return new StoreDataMapper();
    }

    @Override
    public StoreDataMapper get() {
        return create();
    }
}
