/*
 * Builds a new FlagRepositoryImpl on every get(), taking the SettingsDataSource from its provider
 * each time. The static create serves code that already holds a data source, and it can reach the
 * package-private constructor because both classes share a package.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.settings.SettingsDataSource;

public final class FlagRepositoryFactory implements Factory<FlagRepositoryImpl> {
  public static FlagRepositoryImpl create(SettingsDataSource dataSource) {
    return new FlagRepositoryImpl(dataSource);
  }

  private final Provider<SettingsDataSource> dataSourceProvider;

  public FlagRepositoryFactory(Provider<SettingsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FlagRepositoryImpl get() {
    return create(dataSourceProvider.get());
  }
}
