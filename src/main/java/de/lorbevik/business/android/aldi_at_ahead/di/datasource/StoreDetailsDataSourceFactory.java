/*
 * Supplies a StoreDetailsDataSource from DataSourceModule.provideStoreDetailsDataSource, given the
 * Retrofit instance from its provider at each get().
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreDetailsDataSourceFactory implements Factory<StoreDetailsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public StoreDetailsDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreDetailsDataSource get() {
    // Delegates to the static path, so instance and static callers share one null check.
    return provideFromProvider(retrofitProvider);
  }

  public static StoreDetailsDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new StoreDetailsDataSourceFactory(retrofitProvider);
  }

  public static StoreDetailsDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    // The provider is looked up again on each call. Whether it returns one shared Retrofit is up
    // to that provider.
    return provideStoreDetailsDataSource(retrofitProvider.get());
  }

  public static StoreDetailsDataSource provideStoreDetailsDataSource(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(DataSourceModule.provideStoreDetailsDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
