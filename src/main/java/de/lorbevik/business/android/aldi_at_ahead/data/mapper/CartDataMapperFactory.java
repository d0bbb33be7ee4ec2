/*
 * Dagger factory that builds a CartDataMapper around a CartEntryDataMapper: get() hands its stored
 * provider to provideInstance, which reads the provider once and returns a new mapper on every
 * call.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartDataMapperFactory implements Factory<CartDataMapper> {
  private final Provider<CartEntryDataMapper> cartEntryDataMapperProvider;

  public CartDataMapperFactory(Provider<CartEntryDataMapper> cartEntryDataMapperProvider) {
    this.cartEntryDataMapperProvider = cartEntryDataMapperProvider;
  }

  public static CartDataMapperFactory create(Provider<CartEntryDataMapper> cartEntryDataMapperProvider) {
    return new CartDataMapperFactory(cartEntryDataMapperProvider);
  }

  /**
   * Accepts the dependency as Object and casts it, so passing anything other than a
   * CartEntryDataMapper fails with ClassCastException.
   */
  public static CartDataMapper newInstance(Object cartEntryDataMapper) {
    return new CartDataMapper((CartEntryDataMapper)cartEntryDataMapper);
  }

  public static CartDataMapper provideInstance(Provider<CartEntryDataMapper> cartEntryDataMapperProvider) {
    return new CartDataMapper(cartEntryDataMapperProvider.get());
  }

  @Override
  public CartDataMapper get() {
    return provideInstance(cartEntryDataMapperProvider);
  }
}
