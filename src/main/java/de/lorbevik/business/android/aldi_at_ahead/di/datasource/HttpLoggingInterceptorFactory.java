/*
 * Supplies the HttpLoggingInterceptor built by NetworkModule.provideLoggingInterceptor. It needs
 * no inputs, so one stateless shared instance serves every request, and get() forwards through
 * provideFromInstance.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private static final HttpLoggingInterceptorFactory INSTANCE = new HttpLoggingInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    return provideFromInstance();
  }

  public static HttpLoggingInterceptorFactory getInstance() {
    return INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // A null result from the module fails fast with NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(NetworkModule.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpLoggingInterceptor provideFromInstance() {
    return provideHttpLoggingInterceptor();
  }
}
