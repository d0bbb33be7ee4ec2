/*
 * Dagger factory for ListingGroupMapper; the static INSTANCE is shared, but get calls create each
 * time, so every injection site receives its own stateless mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

public final class ListingGroupMapperFactory implements Factory<ListingGroupMapper> {
  private static final ListingGroupMapperFactory INSTANCE = new ListingGroupMapperFactory();

  public static ListingGroupMapperFactory getInstance() {
    return INSTANCE;
  }

  public static ListingGroupMapper create() {
    return new ListingGroupMapper();
  }

  @Override
  public ListingGroupMapper get() {
    return create();
  }
}
