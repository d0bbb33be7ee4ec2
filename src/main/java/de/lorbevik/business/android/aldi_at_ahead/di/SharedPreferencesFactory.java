/*
 * Supplies SharedPreferences by passing the Context from its provider to
 * AppModule.provideSharedPreferences and rejecting a null result; get() and the static
 * provideInstance() and proxyProvideSharedPreferences() all take that route.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Queried anew on every get().
   */
  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call reruns AppModule, so whether callers share one SharedPreferences object depends on
    // provideSharedPreferences or on scoping applied outside this class.
    return Preconditions.checkNotNull(
        AppModule.provideSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(contextProvider.get());
  }

  /** Proxies {@link AppModule#provideSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvideSharedPreferences(Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
