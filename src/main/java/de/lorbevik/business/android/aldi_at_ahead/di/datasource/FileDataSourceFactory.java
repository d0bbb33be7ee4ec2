/*
 * Builds an ItemLocalDataSource from a File that Dagger supplies, by passing that File to
 * DataSourceModule.provideItemLocalDataSource. get() delegates to provideFromProvider, which
 * resolves the File and forwards it to provideDataSourceI.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ItemLocalDataSource;

import java.io.File;

import javax.inject.Provider;

public final class FileDataSourceFactory implements Factory<ItemLocalDataSource> {
  /**
   * Queried on each get(), so the File is looked up when the data source is requested, not when
   * the factory is built.
   */
  private final Provider<File> fileProvider;

  public FileDataSourceFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public ItemLocalDataSource get() {
    return provideFromProvider(fileProvider);
  }

  public static FileDataSourceFactory create(Provider<File> fileProvider) {
    return new FileDataSourceFactory(fileProvider);
  }

  public static ItemLocalDataSource provideDataSourceI(File cachedFile) {
    // Throws NullPointerException with the given message if the module hands back null.
    return Preconditions.checkNotNull(DataSourceModule.provideItemLocalDataSource(cachedFile), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemLocalDataSource provideFromProvider(Provider<File> fileProvider) {
    return provideDataSourceI(fileProvider.get());
  }
}
