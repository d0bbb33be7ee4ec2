/*
 * Builds a SessionDataSource by passing a PreferenceStore and a StringCipher to
 * DataSourceModule.provideSessionDataSource. get() resolves both providers on every call, and the
 * result is checked for null before it is returned.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;

import javax.inject.Provider;

public final class CacheDataSourceFactory implements Factory<SessionDataSource> {
  private final Provider<PreferenceStore> userProvider;

  private final Provider<StringCipher> helperProvider;

  public CacheDataSourceFactory(
      Provider<PreferenceStore> userProvider, Provider<StringCipher> helperProvider) {
    this.userProvider = userProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SessionDataSource get() {
    return provide(userProvider, helperProvider);
  }

  public static CacheDataSourceFactory create(
      Provider<PreferenceStore> userProvider, Provider<StringCipher> helperProvider) {
    return new CacheDataSourceFactory(userProvider, helperProvider);
  }

  public static SessionDataSource provide(
      Provider<PreferenceStore> userProvider, Provider<StringCipher> helperProvider) {
    // Java evaluates arguments left to right, so userProvider.get() runs before
    // helperProvider.get(). An exception from either provider stops the call before the module
    // method runs.
    return provideCacheDataSource(userProvider.get(), helperProvider.get());
  }

  public static SessionDataSource provideCacheDataSource(
      PreferenceStore user, StringCipher helper) {
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DataSourceModule.provideSessionDataSource(user, helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
