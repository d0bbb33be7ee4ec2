/*
 * Supplies the OkHttp Authenticator from NetworkModule.provideAuthenticator. It hands over a Lazy
 * view of the BasketService provider, so the service is fetched only when the authenticator first
 * runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class AuthenticatorFactory implements Factory<Authenticator> {
  private final Provider<BasketService> lazyClientProvider;

  public AuthenticatorFactory(Provider<BasketService> lazyClientProvider) {
    this.lazyClientProvider = lazyClientProvider;
  }

  @Override
  public Authenticator get() {
    return provide(lazyClientProvider);
  }

  public static AuthenticatorFactory create(Provider<BasketService> lazyClientProvider) {
    return new AuthenticatorFactory(lazyClientProvider);
  }

  public static Authenticator provide(Provider<BasketService> lazyClientProvider) {
    // Each call wraps the provider in a fresh Lazy that resolves it at most once.
    return provideAuthenticator(DoubleCheck.lazy(lazyClientProvider));
  }

  public static Authenticator provideAuthenticator(Lazy<BasketService> lazyClientProvider) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        NetworkModule.provideAuthenticator(lazyClientProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
