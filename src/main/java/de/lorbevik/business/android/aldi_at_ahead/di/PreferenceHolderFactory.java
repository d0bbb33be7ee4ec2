/*
 * Supplies a PreferenceStore by passing SharedPreferences from its provider, the type
 * SharedPreferencesFactory produces, to AppModule.provideUserPreferences. The null check after
 * that call turns a null result into a NullPointerException; get(), provideInstance() and
 * proxyProvideUserPreferences() all share this path.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

public final class PreferenceHolderFactory implements Factory<PreferenceStore> {
  /**
   * Read on each get(); nothing from it is stored.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceHolderFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    return Preconditions.checkNotNull(
        AppModule.provideUserPreferences(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferenceHolderFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceHolderFactory(preferencesProvider);
  }

  /**
   * The provider is resolved first, so a failure while producing SharedPreferences surfaces here
   * before provideUserPreferences runs.
   */
  public static PreferenceStore provideInstance(Provider<SharedPreferences> preferencesProvider) {
    return proxyProvideUserPreferences(preferencesProvider.get());
  }

  /** Proxies {@link AppModule#provideUserPreferences(SharedPreferences)}. */
  public static PreferenceStore proxyProvideUserPreferences(SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        AppModule.provideUserPreferences(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
