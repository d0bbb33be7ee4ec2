package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;

/**
 * This class has no state, so create() always returns the one shared INSTANCE. Each get() still
 * calls DataSourceModule again.
 */
public final class StoreDetailsDataSourceFactory2 implements Factory<StoreDetailsDataSource> {
  private static final StoreDetailsDataSourceFactory2 INSTANCE = new StoreDetailsDataSourceFactory2();

  @Override
  public StoreDetailsDataSource get() {
    return provide();
  }

  public static StoreDetailsDataSourceFactory2 create() {
    return INSTANCE;
  }

  public static StoreDetailsDataSource provide() {
    return provideStoreDetailsDataSource();
  }

  public static StoreDetailsDataSource provideStoreDetailsDataSource() {
    return Preconditions.checkNotNull(
        DataSourceModule.provideLocalStoreDetailsDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
