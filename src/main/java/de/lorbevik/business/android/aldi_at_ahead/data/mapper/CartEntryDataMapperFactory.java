/*
 * Dagger factory for CartEntryDataMapper. get() passes its three stored providers to
 * provideInstance, which reads each one once and constructs a new mapper from the price, stock and
 * product-price mappers in that constructor order. newInstance does the same from ready-made
 * instances, and create only wraps the providers. CartEntryDataMapper's constructor is
 * package-private, so this factory must stay in the same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartEntryDataMapperFactory implements Factory<CartEntryDataMapper> {
  private final Provider<PriceDataMapper> priceDataMapperProvider;

  private final Provider<StockDataMapper> stockDataMapperProvider;

  private final Provider<ProductPriceDataMapper> productPriceDataMapperProvider;

  public CartEntryDataMapperFactory(Provider<PriceDataMapper> priceDataMapperProvider,
      Provider<StockDataMapper> stockDataMapperProvider,
      Provider<ProductPriceDataMapper> productPriceDataMapperProvider) {
    this.priceDataMapperProvider = priceDataMapperProvider;
    this.stockDataMapperProvider = stockDataMapperProvider;
    this.productPriceDataMapperProvider = productPriceDataMapperProvider;
  }

  public static CartEntryDataMapperFactory create(Provider<PriceDataMapper> priceDataMapperProvider,
      Provider<StockDataMapper> stockDataMapperProvider,
      Provider<ProductPriceDataMapper> productPriceDataMapperProvider) {
    return new CartEntryDataMapperFactory(priceDataMapperProvider, stockDataMapperProvider, productPriceDataMapperProvider);
  }

  public static CartEntryDataMapper newInstance(PriceDataMapper priceDataMapper,
      StockDataMapper stockDataMapper,
      ProductPriceDataMapper productPriceDataMapper) {
    return new CartEntryDataMapper(priceDataMapper, stockDataMapper, productPriceDataMapper);
  }

  public static CartEntryDataMapper provideInstance(
      Provider<PriceDataMapper> priceDataMapperProvider,
      Provider<StockDataMapper> stockDataMapperProvider,
      Provider<ProductPriceDataMapper> productPriceDataMapperProvider) {
    // Providers are read in argument order on every call, so each get() produces a distinct mapper
    // whose dependencies are whatever the providers return at that moment.
    return new CartEntryDataMapper(priceDataMapperProvider.get(), stockDataMapperProvider.get(), productPriceDataMapperProvider.get());
  }

  @Override
  public CartEntryDataMapper get() {
    return provideInstance(priceDataMapperProvider, stockDataMapperProvider, productPriceDataMapperProvider);
  }
}
