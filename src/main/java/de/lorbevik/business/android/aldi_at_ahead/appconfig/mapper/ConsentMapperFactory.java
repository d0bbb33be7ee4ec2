/*
 * Supplies ConsentMapper instances: create always returns the one shared factory, which holds no
 * state, while get and newInstance each build a new mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

public final class ConsentMapperFactory implements Factory<ConsentMapper> {
  private static final ConsentMapperFactory INSTANCE = new ConsentMapperFactory();

  public static ConsentMapperFactory create() {
    return INSTANCE;
  }

  public static ConsentMapper newInstance() {
    return new ConsentMapper();
  }

  @Override
  public ConsentMapper get() {
    return newInstance();
  }
}
