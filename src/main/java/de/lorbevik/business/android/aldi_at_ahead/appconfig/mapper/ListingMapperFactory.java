/*
 * Provides SafeLinkListMapper objects to Dagger: getInstance returns the one static factory, and
 * get forwards to create, which constructs a new mapper per call.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import dagger.internal.Factory;

public final class ListingMapperFactory implements Factory<SafeLinkListMapper> {
  private static final ListingMapperFactory INSTANCE = new ListingMapperFactory();

  public static ListingMapperFactory getInstance() {
    return INSTANCE;
  }

  public static SafeLinkListMapper create() {
    return new SafeLinkListMapper();
  }

  @Override
  public SafeLinkListMapper get() {
    return create();
  }
}
