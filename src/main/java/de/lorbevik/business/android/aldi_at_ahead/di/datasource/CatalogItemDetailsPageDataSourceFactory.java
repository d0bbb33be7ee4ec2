/*
 * Supplies a CatalogItemDetailsPageDataSource by taking a Retrofit from its provider and passing
 * it to DataSourceModule.provideCatalogItemDetailsPageDataSource. get() goes through
 * provideFromProvider, and other factories can call the static methods directly without building
 * an instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogItemDetailsPageDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CatalogItemDetailsPageDataSourceFactory implements Factory<CatalogItemDetailsPageDataSource> {
  /**
   * Resolved on every get(), and nothing is cached here, so each call goes back to this provider
   * and to DataSourceModule.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CatalogItemDetailsPageDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogItemDetailsPageDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static CatalogItemDetailsPageDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CatalogItemDetailsPageDataSourceFactory(retrofitProvider);
  }

  public static CatalogItemDetailsPageDataSource provideCatalogItemDetailsPageDataSource(
      Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the given message, so
    // callers never receive null.
    return Preconditions.checkNotNull(DataSourceModule.provideCatalogItemDetailsPageDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CatalogItemDetailsPageDataSource provideFromProvider(
      Provider<Retrofit> retrofitProvider) {
    return provideCatalogItemDetailsPageDataSource(retrofitProvider.get());
  }
}
