/*
 * Supplies a StoreListStockCheckDataSource built by
 * DataSourceModule.provideStoreListStockCheckDataSource from a Retrofit instance. get() hands its
 * stored provider to provideFromProvider, which resolves it and passes the result on to
 * provideStoreListStockCheckDataSource for the module call and the null check.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListStockCheckDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreListStockCheckDataSourceFactory implements Factory<StoreListStockCheckDataSource> {
  /**
   * Read once per get() and never reassigned after construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StoreListStockCheckDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreListStockCheckDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static StoreListStockCheckDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new StoreListStockCheckDataSourceFactory(retrofitProvider);
  }

  public static StoreListStockCheckDataSource provideFromProvider(
      Provider<Retrofit> retrofitProvider) {
    return provideStoreListStockCheckDataSource(retrofitProvider.get());
  }

  public static StoreListStockCheckDataSource provideStoreListStockCheckDataSource(
      Retrofit retrofit) {
    // A null from the module method throws a NullPointerException with this message, so callers
    // receive either a data source or an exception.
    return Preconditions.checkNotNull(DataSourceModule.provideStoreListStockCheckDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
