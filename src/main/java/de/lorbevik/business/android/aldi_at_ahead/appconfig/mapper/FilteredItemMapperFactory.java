/*
 * Supplies FilteredItemMapper to Dagger through the shared INSTANCE; get delegates to create, so
 * each request returns a fresh mapper and nothing is cached between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

public final class FilteredItemMapperFactory implements Factory<FilteredItemMapper> {
  private static final FilteredItemMapperFactory INSTANCE = new FilteredItemMapperFactory();

  public static FilteredItemMapperFactory getInstance() {
    return INSTANCE;
  }

  public static FilteredItemMapper create() {
    return new FilteredItemMapper();
  }

  @Override
  public FilteredItemMapper get() {
    return create();
  }
}
