/*
 * Creates MultiLanguageMapper instances from a provider of MultiLanguageListMapper; the provider
 * is stored at construction and only asked for a value when get runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiLanguageMapperFactory implements Factory<MultiLanguageMapper> {
  private final Provider<MultiLanguageListMapper> multiLanguageListDataMapperProvider;

  public MultiLanguageMapperFactory(
      Provider<MultiLanguageListMapper> multiLanguageListDataMapperProvider) {
    this.multiLanguageListDataMapperProvider = multiLanguageListDataMapperProvider;
  }

  public static MultiLanguageMapperFactory create(
      Provider<MultiLanguageListMapper> multiLanguageListDataMapperProvider) {
    return new MultiLanguageMapperFactory(multiLanguageListDataMapperProvider);
  }

  /**
   * Calls the provider once per new mapper, so each MultiLanguageMapper gets whatever list mapper
   * the provider returns at that moment.
   */
  public static MultiLanguageMapper newInstance(
      Provider<MultiLanguageListMapper> multiLanguageListDataMapperProvider) {
    return new MultiLanguageMapper(multiLanguageListDataMapperProvider.get());
  }

  @Override
  public MultiLanguageMapper get() {
    return newInstance(multiLanguageListDataMapperProvider);
  }
}
