/*
 * Dagger factory for ContentTileDataMapper. get() delegates to newInstance, and both static
 * methods create a fresh mapper on every call.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import dagger.internal.Factory;

public final class ContentTileDataMapperFactory implements Factory<ContentTileDataMapper> {

  private static final ContentTileDataMapperFactory INSTANCE = new ContentTileDataMapperFactory();

  @Override
  public ContentTileDataMapper get() {
    return newInstance();
  }

  public static ContentTileDataMapper newInstance() {
    return new ContentTileDataMapper();
  }

  public static ContentTileDataMapper createInstance() {
    return new ContentTileDataMapper();
  }
}
