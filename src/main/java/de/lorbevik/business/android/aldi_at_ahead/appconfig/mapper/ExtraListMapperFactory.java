/*
 * Dagger provider for ExtraListMapper: getInstance hands out one shared factory object, while
 * create and get build a new mapper on every call and keep no state.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

public final class ExtraListMapperFactory implements Factory<ExtraListMapper> {
  private static final ExtraListMapperFactory INSTANCE = new ExtraListMapperFactory();

  public static ExtraListMapperFactory getInstance() {
    return INSTANCE;
  }

  public static ExtraListMapper create() {
    return new ExtraListMapper();
  }

  @Override
  public ExtraListMapper get() {
    return create();
  }
}
