/*
 * Dagger factory that builds a StoreDetailsMapper from three providers: the week-day opening
 * mapper, the special-day opening mapper and the stock mapper. Each get call resolves every
 * provider again and creates a new mapper, so no mapper instance or its staged fields is shared
 * between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.store.details;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PropositionDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SpecialDayOpeningDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;

import javax.inject.Provider;

public final class StoreDetailsMapperFactory implements Factory<StoreDetailsMapper> {
  /**
   * Supplies the mapper for week-day opening entries.
   */
  private final Provider<PropositionDataMapper> weekDayOpeningDataMapperProvider;

  /**
   * Supplies the mapper for special-day opening entries.
   */
  private final Provider<SpecialDayOpeningDataMapper> specialDayOpeningDataMapperProvider;

  /**
   * Supplies the mapper for store stock info.
   */
  private final Provider<StockDataMapper> stockDataMapperProvider;

  public StoreDetailsMapperFactory(
      Provider<PropositionDataMapper> weekDayOpeningDataMapperProvider,
      Provider<SpecialDayOpeningDataMapper> specialDayOpeningDataMapperProvider,
      Provider<StockDataMapper> stockDataMapperProvider) {
    this.weekDayOpeningDataMapperProvider = weekDayOpeningDataMapperProvider;
    this.specialDayOpeningDataMapperProvider = specialDayOpeningDataMapperProvider;
    this.stockDataMapperProvider = stockDataMapperProvider;
  }

  @Override
  public StoreDetailsMapper get() {
    // Passes the providers themselves, so they are resolved inside newInstance.
    return newInstance(weekDayOpeningDataMapperProvider, specialDayOpeningDataMapperProvider, stockDataMapperProvider);
  }

  public static StoreDetailsMapperFactory create(
      Provider<PropositionDataMapper> weekDayOpeningDataMapperProvider,
      Provider<SpecialDayOpeningDataMapper> specialDayOpeningDataMapperProvider,
      Provider<StockDataMapper> stockDataMapperProvider) {
    // Wraps the providers without resolving any of them.
    return new StoreDetailsMapperFactory(weekDayOpeningDataMapperProvider, specialDayOpeningDataMapperProvider, stockDataMapperProvider);
  }

  public static StoreDetailsMapper newInstance(Provider<PropositionDataMapper> weekDayOpeningDataMapperProvider,
      Provider<SpecialDayOpeningDataMapper> specialDayOpeningDataMapperProvider,
      Provider<StockDataMapper> stockDataMapperProvider) {
    // Resolves each provider once, in the same order as the constructor's parameters: week-day,
    // special-day, then stock.
    return new StoreDetailsMapper(weekDayOpeningDataMapperProvider.get(), specialDayOpeningDataMapperProvider.get(),
        stockDataMapperProvider.get());
  }
}
