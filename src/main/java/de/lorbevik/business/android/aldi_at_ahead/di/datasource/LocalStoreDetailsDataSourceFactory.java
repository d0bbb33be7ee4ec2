/*
 * Supplies StoreDetailsDataSource to Dagger. get() forwards through provide() to
 * provideStoreDetailsDataSource(), which calls DataSourceModule and rejects a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;

/**
 * This class has no state, so create() always returns the one shared INSTANCE. Each get() still
 * calls DataSourceModule again.
 */
public final class LocalStoreDetailsDataSourceFactory implements Factory<StoreDetailsDataSource> {
  private static final LocalStoreDetailsDataSourceFactory INSTANCE = new LocalStoreDetailsDataSourceFactory();

  @Override
  public StoreDetailsDataSource get() {
    return provide();
  }

  public static LocalStoreDetailsDataSourceFactory create() {
    return INSTANCE;
  }

  /**
   * Static, so generated code can obtain the value without holding a factory instance.
   */
  public static StoreDetailsDataSource provide() {
    return provideStoreDetailsDataSource();
  }

  public static StoreDetailsDataSource provideStoreDetailsDataSource() {
    // A null from DataSourceModule makes checkNotNull throw NullPointerException with the message
    // below, so null never leaves this method.
    return Preconditions.checkNotNull(
        DataSourceModule.provideLocalStoreDetailsDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
