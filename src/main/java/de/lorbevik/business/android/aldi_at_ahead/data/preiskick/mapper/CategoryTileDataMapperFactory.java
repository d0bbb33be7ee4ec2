/*
 * Dagger factory for CategoryTileDataMapper. get() and both static methods build a new mapper on
 * every call, so the factory caches nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import dagger.internal.Factory;

public final class CategoryTileDataMapperFactory implements Factory<CategoryTileDataMapper> {

  private static final CategoryTileDataMapperFactory INSTANCE = new CategoryTileDataMapperFactory();

  @Override
  public CategoryTileDataMapper get() {
    return newInstance();
  }

  public static CategoryTileDataMapper newInstance() {
    return new CategoryTileDataMapper();
  }

  public static CategoryTileDataMapper createInstance() {
    return new CategoryTileDataMapper();
  }
}
