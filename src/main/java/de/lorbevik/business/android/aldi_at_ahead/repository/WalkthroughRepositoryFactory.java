/*
 * Builds a new WalkthroughRepositoryImpl from the provided SharedPreferences on every get(). The
 * static create gives code that already holds the preferences the same construction, reaching the
 * package-private constructor from within the package.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import javax.inject.Provider;
import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class WalkthroughRepositoryFactory implements Factory<WalkthroughRepositoryImpl> {
  public static WalkthroughRepositoryImpl create(SharedPreferences sharedPreferences) {
    return new WalkthroughRepositoryImpl(sharedPreferences);
  }

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WalkthroughRepositoryFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WalkthroughRepositoryImpl get() {
    return create(sharedPreferencesProvider.get());
  }
}
