/*
 * Dagger factory with no inputs: getInstance returns the single shared factory, and each get()
 * creates a new StockDataMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class StockDataMapperFactory implements Factory<StockDataMapper> {
  private static final StockDataMapperFactory INSTANCE = new StockDataMapperFactory();

  public static StockDataMapperFactory getInstance() {
    return INSTANCE;
  }

  public static StockDataMapper newInstance() {
    return new StockDataMapper();
  }

  @Override
  public StockDataMapper get() {
    return newInstance();
  }
}
