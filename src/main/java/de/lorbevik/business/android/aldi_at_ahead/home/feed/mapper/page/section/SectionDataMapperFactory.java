/*
 * Dagger factory for SectionDataMapper that resolves the TileDataMapper dependency through a
 * Provider and builds a new mapper on each request.
 */
package de.lorbevik.business.android.aldi_at_ahead.home.feed.mapper.page.section;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.TileDataMapper;

import javax.inject.Provider;

public final class SectionDataMapperFactory implements Factory<SectionDataMapper> {

  private Provider<TileDataMapper> tileDataMapperProvider;

  public SectionDataMapperFactory(Provider<TileDataMapper> tileDataMapperProvider){
    this.tileDataMapperProvider = tileDataMapperProvider;
  }

  /**
   * For callers that already hold a TileDataMapper; each call creates a new SectionDataMapper.
   */
  public static SectionDataMapper newInstance(TileDataMapper tileDataMapper) {
    return new SectionDataMapper(tileDataMapper);
  }

  public static SectionDataMapper newInstanceFromProvider(Provider<TileDataMapper> tileDataMapperProvider) {
    return new SectionDataMapper(tileDataMapperProvider.get());
  }

  /**
   * Calls the provider on every get(), so each new SectionDataMapper receives whatever
   * TileDataMapper the provider yields at that moment.
   */
  @Override
  public SectionDataMapper get() {
    return newInstanceFromProvider(tileDataMapperProvider);
  }
}
