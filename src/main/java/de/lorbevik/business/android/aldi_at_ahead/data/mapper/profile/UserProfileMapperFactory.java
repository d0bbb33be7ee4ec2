/*
 * Hands UserProfileMapper to Dagger: the factory itself is a single static INSTANCE, and each get
 * or create call constructs a new mapper with no shared state.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.profile;

import dagger.internal.Factory;

public final class UserProfileMapperFactory implements Factory<UserProfileMapper> {
  private static final UserProfileMapperFactory INSTANCE = new UserProfileMapperFactory();

  public static UserProfileMapperFactory getInstance() {
    return INSTANCE;
  }

  public static UserProfileMapper create() {
    return new UserProfileMapper();
  }

  @Override
  public UserProfileMapper get() {
    return create();
  }
}
