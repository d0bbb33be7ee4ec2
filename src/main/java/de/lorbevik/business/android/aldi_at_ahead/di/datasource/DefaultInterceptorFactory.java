/*
 * Supplies the response-header Interceptor from NetworkModule.provideResponseHeaderInterceptor.
 * The factory takes no inputs and holds no state, so one shared INSTANCE serves every request.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class DefaultInterceptorFactory implements Factory<Interceptor> {
  private static final DefaultInterceptorFactory INSTANCE = new DefaultInterceptorFactory();

  @Override
  public Interceptor get() {
    return provideFromInstance();
  }

  public static DefaultInterceptorFactory getInstance() {
    return INSTANCE;
  }

  public static Interceptor provideInterceptor() {
    // A null result from the module fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(NetworkModule.provideResponseHeaderInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Interceptor provideFromInstance() {
    return provideInterceptor();
  }
}
