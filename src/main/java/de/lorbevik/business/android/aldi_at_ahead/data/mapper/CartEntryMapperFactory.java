package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CartDataMapper. It holds providers rather than instances, so both
 * dependencies are resolved when get is called.
 */
public final class CartEntryMapperFactory implements Factory<CartDataMapper> {
    private final Provider<CartEntryDataMapper> cartEntryDataMapperProvider;
    private final Provider<PriceDataMapper> priceDataMapperProvider;

    public CartEntryMapperFactory(Provider<CartEntryDataMapper> cartEntryDataMapperProvider,
                                  Provider<PriceDataMapper> priceDataMapperProvider) {
        this.cartEntryDataMapperProvider = cartEntryDataMapperProvider;
        this.priceDataMapperProvider = priceDataMapperProvider;
    }

    public static CartEntryMapperFactory create(
        Provider<CartEntryDataMapper> cartEntryDataMapperProvider,
        Provider<PriceDataMapper> priceDataMapperProvider) {
        return new CartEntryMapperFactory(cartEntryDataMapperProvider, priceDataMapperProvider);
    }

    public static CartDataMapper provideInstance(
        Provider<CartEntryDataMapper> cartEntryDataMapperProvider,
        Provider<PriceDataMapper> priceDataMapperProvider) {
        return new CartDataMapper(cartEntryDataMapperProvider.get(), priceDataMapperProvider.get());
    }

    /**
     * The first argument is cast to CartEntryDataMapper, and any other type throws
     * ClassCastException.
     */
    public static CartDataMapper newInstance(Object cartEntryDataMapper,
                                             PriceDataMapper priceDataMapper) {
        return new CartDataMapper((CartEntryDataMapper) cartEntryDataMapper, priceDataMapper);
    }

    /**
     * Each call asks both providers again and builds a new CartDataMapper.
     */
    @Override
    public CartDataMapper get() {
        return provideInstance(cartEntryDataMapperProvider, priceDataMapperProvider);
    }
}
