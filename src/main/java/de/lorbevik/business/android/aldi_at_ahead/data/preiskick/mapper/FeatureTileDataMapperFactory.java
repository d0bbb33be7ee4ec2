/*
 * Dagger factory for FeatureTileDataMapper. Every get(), newInstance() or createInstance() call
 * returns a new mapper; nothing is cached.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import dagger.internal.Factory;

public final class FeatureTileDataMapperFactory implements Factory<FeatureTileDataMapper> {

  private static final FeatureTileDataMapperFactory INSTANCE = new FeatureTileDataMapperFactory();

  @Override
  public FeatureTileDataMapper get() {
    return newInstance();
  }

  public static FeatureTileDataMapper newInstance() {
    return new FeatureTileDataMapper();
  }

  public static FeatureTileDataMapper createInstance() {
    return new FeatureTileDataMapper();
  }
}
