/*
 * Dagger factory for ToggleTextMapper, which has no dependencies; get(), provideInstance() and
 * newInstance() each construct a new mapper on every call.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config;

import dagger.internal.Factory;

public final class ToggleTextMapperFactory implements Factory<ToggleTextMapper> {
  private static final ToggleTextMapperFactory INSTANCE = new ToggleTextMapperFactory();

  @Override
  public ToggleTextMapper get() {
    return provideInstance();
  }

  public static ToggleTextMapper provideInstance() {
    return new ToggleTextMapper();
  }

  public static ToggleTextMapper newInstance() {
    return new ToggleTextMapper();
  }
}
