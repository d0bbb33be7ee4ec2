/*
 * Dagger factory for ItemMapperDispatcher. It holds seven providers and resolves them only when
 * get() is called. Both get() and the static newInstance pass the mappers to the package-private
 * constructor in its exact parameter order.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.cart.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review.ReviewListMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemMapperDispatcherFactory implements Factory<ItemMapperDispatcher> {
  private final Provider<LegacyCardMapper> priceMapperProvider;

  private final Provider<CardMapper> stockMapperProvider;

  private final Provider<ScreenMapper> imageMapperProvider;

  private final Provider<ProductTileMapper> variantMapperProvider;

  private final Provider<CartItemMapper> promoMapperProvider;

  private final Provider<ReviewListMapper> badgeMapperProvider;

  private final Provider<TextMapper> detailMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ItemMapperDispatcherFactory(Provider<LegacyCardMapper> priceMapperProvider,
      Provider<CardMapper> stockMapperProvider, Provider<ScreenMapper> imageMapperProvider,
      Provider<ProductTileMapper> variantMapperProvider,
      Provider<CartItemMapper> promoMapperProvider, Provider<ReviewListMapper> badgeMapperProvider,
      Provider<TextMapper> detailMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.stockMapperProvider = stockMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.variantMapperProvider = variantMapperProvider;
    this.promoMapperProvider = promoMapperProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.detailMapperProvider = detailMapperProvider;
  }

  @Override
  public ItemMapperDispatcher get() {
    // Calls each provider once and builds a new dispatcher on every call. Adding a constructor
    // parameter means updating this call, newInstance and the fields together.
    return newInstance(priceMapperProvider.get(), stockMapperProvider.get(), imageMapperProvider.get(), variantMapperProvider.get(), promoMapperProvider.get(), badgeMapperProvider.get(), detailMapperProvider.get());
  }

  public static ItemMapperDispatcher newInstance(LegacyCardMapper priceMapper,
      CardMapper stockMapper, ScreenMapper imageMapper, ProductTileMapper variantMapper,
      CartItemMapper promoMapper, ReviewListMapper badgeMapper, TextMapper detailMapper) {
    return new ItemMapperDispatcher(priceMapper, stockMapper, imageMapper, variantMapper, promoMapper, badgeMapper, detailMapper);
  }
}
