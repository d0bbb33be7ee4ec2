/*
 * Supplies the authentication Interceptor from NetworkModule.provideAuthenticationInterceptor. The
 * BasketService provider is wrapped in a Lazy before that call, so the service is fetched only
 * when the interceptor first asks for it, not while the interceptor is built.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthenticationInterceptorFactory implements Factory<Interceptor> {
  private final Provider<BasketService> lazyClientProvider;

  public AuthenticationInterceptorFactory(Provider<BasketService> lazyClientProvider) {
    this.lazyClientProvider = lazyClientProvider;
  }

  @Override
  public Interceptor get() {
    return provide(lazyClientProvider);
  }

  public static AuthenticationInterceptorFactory create(
      Provider<BasketService> lazyClientProvider) {
    return new AuthenticationInterceptorFactory(lazyClientProvider);
  }

  public static Interceptor provide(Provider<BasketService> lazyClientProvider) {
    // DoubleCheck.lazy resolves the provider at most once and caches the result. Every call here
    // builds a new Lazy, so each interceptor made this way caches its own BasketService.
    return provideInterceptor(DoubleCheck.lazy(lazyClientProvider));
  }

  public static Interceptor provideInterceptor(Lazy<BasketService> lazyClientProvider) {
    return Preconditions.checkNotNull(
        NetworkModule.provideAuthenticationInterceptor(lazyClientProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
