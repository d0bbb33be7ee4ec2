/*
 * Supplies MultiLanguageListMapper instances: create returns one shared stateless factory, and
 * each get or newInstance call builds a new mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

public final class MultiLanguageListMapperFactory implements Factory<MultiLanguageListMapper> {
  private static final MultiLanguageListMapperFactory INSTANCE = new MultiLanguageListMapperFactory();

  public static MultiLanguageListMapperFactory create() {
    return INSTANCE;
  }

  public static MultiLanguageListMapper newInstance() {
    return new MultiLanguageListMapper();
  }

  @Override
  public MultiLanguageListMapper get() {
    return newInstance();
  }
}
