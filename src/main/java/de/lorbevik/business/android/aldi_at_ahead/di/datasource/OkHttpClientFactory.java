package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP client from six dependencies. No instance is held here, so every get() yields a
 * new client.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * Three providers share the Interceptor type, so only their position tells them apart. Swapping
   * them still compiles without error.
   */
  private final Provider<Interceptor> interceptorProvider2;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Interceptor> interceptorProvider3;

  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Interceptor> interceptorProvider,
      Provider<Interceptor> interceptorProvider2, Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> interceptorProvider3, Provider<Context> contextProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.interceptorProvider2 = interceptorProvider2;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider3 = interceptorProvider3;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideFromProviders(httpLoggingInterceptorProvider, interceptorProvider, interceptorProvider2, authenticatorProvider, interceptorProvider3, contextProvider);
  }

  public static OkHttpClientFactory create(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptorProvider2,
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> interceptorProvider3,
      Provider<Context> contextProvider) {
    return new OkHttpClientFactory(httpLoggingInterceptorProvider, interceptorProvider, interceptorProvider2, authenticatorProvider, interceptorProvider3, contextProvider);
  }

  /**
   * Argument order must match NetworkModule.provideOkHttpClient. The parameter names record which
   * Interceptor fills each slot: app info, then locale, then response header, with the
   * authenticator between locale and response header.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor appInfoInterceptor, Interceptor localeInterceptor, Authenticator refreshTokenAuthenticator,
      Interceptor responseHeaderInterceptor, Context context) {
    // A null client throws NullPointerException here.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClient(httpLoggingInterceptor, appInfoInterceptor, localeInterceptor, refreshTokenAuthenticator, responseHeaderInterceptor, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provideFromProviders(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> interceptorProvider2,
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> interceptorProvider3,
      Provider<Context> contextProvider) {
    // Providers are resolved left to right in argument order, so any side effects of building them
    // follow this sequence.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), interceptorProvider.get(), interceptorProvider2.get(), authenticatorProvider.get(), interceptorProvider3.get(), contextProvider.get());
  }
}
