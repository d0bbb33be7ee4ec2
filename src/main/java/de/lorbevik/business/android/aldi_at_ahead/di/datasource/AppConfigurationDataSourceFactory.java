/*
 * Turns a File from its provider into an AppConfigurationDataSource by passing it to
 * DataSourceModule.provideLocalAppConfigurationDataSource. Each get() reads the File provider anew
 * and calls the module method again, and nothing is cached here.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;

import java.io.File;

import javax.inject.Provider;

public final class AppConfigurationDataSourceFactory implements Factory<AppConfigurationDataSource> {
  private final Provider<File> fileProvider;

  public AppConfigurationDataSourceFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public AppConfigurationDataSource get() {
    return provide(fileProvider);
  }

  public static AppConfigurationDataSourceFactory create(Provider<File> fileProvider) {
    return new AppConfigurationDataSourceFactory(fileProvider);
  }

  public static AppConfigurationDataSource provide(Provider<File> fileProvider) {
    return provideAppConfigurationDataSource(fileProvider.get());
  }

  public static AppConfigurationDataSource provideAppConfigurationDataSource(File file) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message when the
    // module method returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        DataSourceModule.provideLocalAppConfigurationDataSource(file),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
