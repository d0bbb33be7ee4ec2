/*
 * Builds CartMapper objects for dependency injection from two sources, one for CartEntryDataMapper
 * and one for PriceDataMapper. create wraps the two providers in a new factory. provideInstance
 * takes one object from each provider and passes both to the CartMapper constructor. newInstance
 * does the same from objects the caller already holds.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.datalayer.model.mapper.CartMapper;

import javax.inject.Provider;

/**
 * Dagger factory for CartMapper. It holds providers rather than instances, so both
 * dependencies are resolved when get is called.
 */
public final class CartEntryMapperFactory implements Factory<CartMapper> {
    /**
     * Asked for a CartEntryDataMapper each time a CartMapper is built.
     */
    private final Provider<CartEntryDataMapper> cartEntryDataMapperProvider;
    /**
     * Asked for a PriceDataMapper each time a CartMapper is built.
     */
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

    public static CartMapper provideInstance(
        Provider<CartEntryDataMapper> cartEntryDataMapperProvider,
        Provider<PriceDataMapper> priceDataMapperProvider) {
        // The entry mapper is requested first, then the price mapper. Whether either is a fresh
        // object depends on how its provider is scoped.
        return new CartMapper(cartEntryDataMapperProvider.get(), priceDataMapperProvider.get());
    }

    /**
     * The entry mapper arrives as Object and is cast. Passing anything other than a
     * CartEntryDataMapper compiles but throws ClassCastException when this runs.
     */
    public static CartMapper newInstance(Object cartEntryDataMapper,
                                             PriceDataMapper priceDataMapper) {
        return new CartMapper((CartEntryDataMapper) cartEntryDataMapper, priceDataMapper);
    }

    /**
     * Each call asks both providers again and builds a new CartMapper.
     */
    @Override
    public CartMapper get() {
        return provideInstance(cartEntryDataMapperProvider, priceDataMapperProvider);
    }
}
