/*
 * Dagger factory with no inputs: getInstance returns the single shared factory, and each get()
 * creates a new ValueDataMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class ValueDataMapperFactory implements Factory<ValueDataMapper> {
  private static final ValueDataMapperFactory INSTANCE = new ValueDataMapperFactory();

  public static ValueDataMapperFactory getInstance() {
    return INSTANCE;
  }

  public static ValueDataMapper newInstance() {
    return new ValueDataMapper();
  }

  @Override
  public ValueDataMapper get() {
    return newInstance();
  }
}
