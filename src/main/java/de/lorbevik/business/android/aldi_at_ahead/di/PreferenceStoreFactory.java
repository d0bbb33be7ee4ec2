/*
 * Supplies a KeystoreEncryptor by passing a Context and SharedPreferences, the types
 * ContextFactory and SharedPreferencesFactory produce, to AppModule.provideAppSettings and
 * rejecting a null result. It is the only factory in this package listing with two dependencies;
 * get(), provideInstance() and proxyProvideAppSettings() all hand both values to that one call.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.utils.KeystoreEncryptor;

public final class PreferenceStoreFactory implements Factory<KeystoreEncryptor> {
  private final Provider<Context> contextProvider;

  /**
   * Paired with contextProvider; both are resolved anew on every get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceStoreFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public KeystoreEncryptor get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // SharedPreferences provider; if the first throws, the second is never asked.
    return Preconditions.checkNotNull(
        AppModule.provideAppSettings(contextProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferenceStoreFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(contextProvider, preferencesProvider);
  }

  public static KeystoreEncryptor provideInstance(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return proxyProvideAppSettings(contextProvider.get(), preferencesProvider.get());
  }

  /** Proxies {@link AppModule#provideAppSettings(Context, SharedPreferences)}. */
  public static KeystoreEncryptor proxyProvideAppSettings(
      Context context, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        AppModule.provideAppSettings(context, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
