/*
 * Dagger factory for HeroTileDataMapper; each get() builds a new mapper through newInstance.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import dagger.internal.Factory;

public final class HeroTileDataMapperFactory implements Factory<HeroTileDataMapper> {

  private static final HeroTileDataMapperFactory INSTANCE = new HeroTileDataMapperFactory();

  @Override
  public HeroTileDataMapper get() {
    return newInstance();
  }

  public static HeroTileDataMapper newInstance() {
    return new HeroTileDataMapper();
  }

  public static HeroTileDataMapper createInstance() {
    return new HeroTileDataMapper();
  }
}
