/*
 * Supplies a StoreListDataSource by calling DataSourceModule.provideStoreListDataSource with the
 * Retrofit instance its provider returns at each get().
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreListDataSourceFactory implements Factory<StoreListDataSource> {
  /**
   * Held without resolving it, so building the factory does not touch Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StoreListDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreListDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static StoreListDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    // A plain wrapper over the constructor: each call returns a new factory.
    return new StoreListDataSourceFactory(retrofitProvider);
  }

  public static StoreListDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideStoreListDataSource(retrofitProvider.get());
  }

  public static StoreListDataSource provideStoreListDataSource(Retrofit retrofit) {
    // Rejects a null result with a NullPointerException rather than returning it.
    return Preconditions.checkNotNull(DataSourceModule.provideStoreListDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
