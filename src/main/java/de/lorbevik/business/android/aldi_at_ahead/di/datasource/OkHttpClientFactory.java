/*
 * Assembles the OkHttpClient from six injected parts and passes them all to
 * NetworkModule.provideOkHttpClient: a logging interceptor, three plain Interceptors, an
 * Authenticator and an Android Context. Three of the inputs share the type Interceptor, so the
 * constructor, get(), create() and provideFromProviders must all keep the same fixed positions.
 * Swapping two of them would put one interceptor where another is expected, and no type error
 * would flag it. Each get() resolves all six providers afresh and keeps nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * First of the three Interceptor slots; it holds the locale interceptor and comes before
   * authentication in every argument list.
   */
  private final Provider<Interceptor> localeInterceptorProvider;

  /**
   * Second Interceptor slot; its type does not tell it apart from the other two, so only its
   * position identifies it.
   */
  private final Provider<Interceptor> authenticationInterceptorProvider;

  /**
   * Supplies the refresh-token Authenticator, which is handed to the module together with the
   * interceptors.
   */
  private final Provider<Authenticator> authenticatorProvider;

  /**
   * Third Interceptor slot, passed after the authenticator and before the Context.
   */
  private final Provider<Interceptor> responseHeaderInterceptorProvider;

  private final Provider<Context> contextProvider;

  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Interceptor> localeInterceptorProvider,
      Provider<Interceptor> authenticationInterceptorProvider, Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> responseHeaderInterceptorProvider, Provider<Context> contextProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.localeInterceptorProvider = localeInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.responseHeaderInterceptorProvider = responseHeaderInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideFromProviders(httpLoggingInterceptorProvider, localeInterceptorProvider, authenticationInterceptorProvider, authenticatorProvider, responseHeaderInterceptorProvider, contextProvider);
  }

  public static OkHttpClientFactory create(Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> localeInterceptorProvider, Provider<Interceptor> authenticationInterceptorProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> responseHeaderInterceptorProvider,
      Provider<Context> contextProvider) {
    return new OkHttpClientFactory(httpLoggingInterceptorProvider, localeInterceptorProvider, authenticationInterceptorProvider, authenticatorProvider, responseHeaderInterceptorProvider, contextProvider);
  }

  /**
   * Argument order must match NetworkModule.provideOkHttpClient. The parameter names record which
   * Interceptor fills each slot: locale, then authentication, then response header, with the
   * authenticator between authentication and response header.
   */
  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      Interceptor localeInterceptor, Interceptor authenticationInterceptor, Authenticator refreshTokenAuthenticator,
      Interceptor responseHeaderInterceptor, Context context) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing back a missing client.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClient(httpLoggingInterceptor, localeInterceptor, authenticationInterceptor, refreshTokenAuthenticator, responseHeaderInterceptor, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClient provideFromProviders(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> localeInterceptorProvider, Provider<Interceptor> authenticationInterceptorProvider,
      Provider<Authenticator> authenticatorProvider, Provider<Interceptor> responseHeaderInterceptorProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the providers run in parameter order: the logging
    // interceptor is resolved first and the Context last. If one provider throws, the providers
    // after it never run.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), localeInterceptorProvider.get(), authenticationInterceptorProvider.get(), authenticatorProvider.get(), responseHeaderInterceptorProvider.get(), contextProvider.get());
  }
}
