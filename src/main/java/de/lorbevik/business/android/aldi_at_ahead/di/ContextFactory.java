/*
 * Supplies a Context by passing the Application obtained from its provider to
 * AppModule.provideAppContext and rejecting a null result. The instance method get() serves as the
 * Provider, while create(), provideInstance() and proxyProvideAppContext() are static routes that
 * end in the same AppModule call.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public ContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Each call asks the provider again and reruns AppModule; this class caches nothing, and a
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        AppModule.provideAppContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(Provider<Application> applicationProvider) {
    return new ContextFactory(applicationProvider);
  }

  public static Context provideInstance(Provider<Application> applicationProvider) {
    return proxyProvideAppContext(applicationProvider.get());
  }

  /** Proxies {@link AppModule#provideAppContext(Application)}. */
  public static Context proxyProvideAppContext(Application application) {
    return Preconditions.checkNotNull(
        AppModule.provideAppContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
