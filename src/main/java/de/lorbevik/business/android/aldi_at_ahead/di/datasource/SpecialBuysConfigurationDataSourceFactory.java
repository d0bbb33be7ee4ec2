/*
 * Supplies a SpecialBuysConfigurationDataSource by passing a Retrofit instance to
 * DataSourceModule.provideSpecialBuysConfigurationDataSource. Each get() resolves the provider,
 * calls the module and rejects a null result, so no instance is kept between calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SpecialBuysConfigurationDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpecialBuysConfigurationDataSourceFactory implements Factory<SpecialBuysConfigurationDataSource> {
  /**
   * Stored unresolved. The Retrofit is fetched only when a data source is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SpecialBuysConfigurationDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpecialBuysConfigurationDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static SpecialBuysConfigurationDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpecialBuysConfigurationDataSourceFactory(retrofitProvider);
  }

  public static SpecialBuysConfigurationDataSource provideFromProvider(
      Provider<Retrofit> retrofitProvider) {
    return provideSpecialBuysConfigurationDataSource(retrofitProvider.get());
  }

  public static SpecialBuysConfigurationDataSource provideSpecialBuysConfigurationDataSource(
      Retrofit retrofit) {
    // Checking here means a null never reaches the caller; it fails with a NullPointerException
    // and the message below.
    return Preconditions.checkNotNull(DataSourceModule.provideSpecialBuysConfigurationDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
