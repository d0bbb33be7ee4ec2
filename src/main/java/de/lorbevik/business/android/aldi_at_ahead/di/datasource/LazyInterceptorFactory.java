/*
 * Supplies the locale Interceptor from NetworkModule.provideLocaleInterceptor, which takes its
 * TokenService as a Lazy. Wrapping the provider with DoubleCheck.lazy means the TokenService is
 * not created when the interceptor is built. It is created only on the first Lazy.get(), and that
 * instance is reused afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class LazyInterceptorFactory implements Factory<Interceptor> {
  /**
   * Never called directly in get(); it is only wrapped, which defers creation of the TokenService.
   */
  private final Provider<TokenService> sessionProvider;

  public LazyInterceptorFactory(Provider<TokenService> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    return provideFromProvider(sessionProvider);
  }

  public static LazyInterceptorFactory create(Provider<TokenService> sessionProvider) {
    return new LazyInterceptorFactory(sessionProvider);
  }

  public static Interceptor provideInterceptor(Lazy<TokenService> session) {
    // Rejects a null interceptor from the module with NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.provideLocaleInterceptor(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Interceptor provideFromProvider(Provider<TokenService> sessionProvider) {
    return provideInterceptor(DoubleCheck.lazy(sessionProvider));
  }
}
