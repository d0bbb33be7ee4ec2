/*
 * Dagger factory that builds an ExtendedItemMapper from eight providers. get() calls each provider
 * once, in the constructor's parameter order, and hands the values to newInstance, which calls the
 * package-private constructor. newInstance is public and static, so callers can also build a
 * mapper directly from ready instances without going through providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.cart.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review.ReviewListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendedItemMapperFactory implements Factory<ExtendedItemMapper> {
  private final Provider<LegacyCardMapper> priceMapperProvider;

  private final Provider<CardMapper> stockMapperProvider;

  private final Provider<ScreenMapper> imageMapperProvider;

  private final Provider<ProductTileMapper> variantMapperProvider;

  private final Provider<CartItemMapper> promoMapperProvider;

  private final Provider<HomeScreenMapper> typeMapperProvider;

  private final Provider<ReviewListMapper> badgeMapperProvider;

  private final Provider<TextMapper> detailMapperProvider;

  /**
   * Stores the providers without calling them, so no mapper is created until get() runs.
   */
  public ExtendedItemMapperFactory(Provider<LegacyCardMapper> priceMapperProvider,
      Provider<CardMapper> stockMapperProvider, Provider<ScreenMapper> imageMapperProvider,
      Provider<ProductTileMapper> variantMapperProvider,
      Provider<CartItemMapper> promoMapperProvider, Provider<HomeScreenMapper> typeMapperProvider,
      Provider<ReviewListMapper> badgeMapperProvider, Provider<TextMapper> detailMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.stockMapperProvider = stockMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.variantMapperProvider = variantMapperProvider;
    this.promoMapperProvider = promoMapperProvider;
    this.typeMapperProvider = typeMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.detailMapperProvider = detailMapperProvider;
  }

  @Override
  public ExtendedItemMapper get() {
    // typeMapper sits sixth, between promoMapper and badgeMapper, matching the ExtendedItemMapper
    // constructor. Every call yields a new ExtendedItemMapper.
    return newInstance(priceMapperProvider.get(), stockMapperProvider.get(), imageMapperProvider.get(), variantMapperProvider.get(), promoMapperProvider.get(), typeMapperProvider.get(), badgeMapperProvider.get(), detailMapperProvider.get());
  }

  public static ExtendedItemMapper newInstance(LegacyCardMapper priceMapper,
      CardMapper stockMapper, ScreenMapper imageMapper, ProductTileMapper variantMapper,
      CartItemMapper promoMapper, HomeScreenMapper typeMapper, ReviewListMapper badgeMapper,
      TextMapper detailMapper) {
    return new ExtendedItemMapper(priceMapper, stockMapper, imageMapper, variantMapper, promoMapper, typeMapper, badgeMapper, detailMapper);
  }
}
