/*
 * Dagger factory for PushRegistrationTracker: get pulls an AppPreferences and a SessionDataSource
 * from the providers and hands them to newInstance, which invokes the constructor; create wraps
 * the two providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;

import javax.inject.Provider;

public final class PushRegistrationTracker_Factory implements Factory<PushRegistrationTracker> {
  private final Provider<AppPreferences> configurationProvider;

  private final Provider<SessionDataSource> dataSourceProvider;

  public PushRegistrationTracker_Factory(Provider<AppPreferences> configurationProvider,
      Provider<SessionDataSource> dataSourceProvider) {
    this.configurationProvider = configurationProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PushRegistrationTracker get() {
    // Providers are read on every call, so each get builds a new tracker from whatever the
    // providers return at that moment.
    return newInstance(configurationProvider.get(), dataSourceProvider.get());
  }

  public static PushRegistrationTracker_Factory create(
      Provider<AppPreferences> configurationProvider,
      Provider<SessionDataSource> dataSourceProvider) {
    return new PushRegistrationTracker_Factory(configurationProvider, dataSourceProvider);
  }

  public static PushRegistrationTracker newInstance(AppPreferences configuration,
      SessionDataSource dataSource) {
    return new PushRegistrationTracker(configuration, dataSource);
  }
}
