/*
 * Dagger factory for BannerDataMapper that builds a new mapper on every get or create call. Only
 * the factory object itself is one shared instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class BannerMapperFactory implements Factory<BannerDataMapper> {
    private static final BannerMapperFactory INSTANCE = new BannerMapperFactory();

    public static BannerMapperFactory getInstance() {
        return INSTANCE;
    }

    public static BannerDataMapper create() {
        return new BannerDataMapper();
    }

    @Override
    public BannerDataMapper get() {
        return create();
    }
}
