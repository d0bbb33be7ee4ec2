/*
 * Supplies a PreiskickListConfigurationDataSource by resolving a Retrofit and passing it to
 * DataSourceModule.providePreiskickListConfigurationDataSource. get() calls provideFromProvider,
 * which calls the provider once and forwards the Retrofit, and the static methods allow the same
 * build without a factory instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreiskickListConfigurationDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreiskickListConfigurationDataSourceFactory implements Factory<PreiskickListConfigurationDataSource> {
  /**
   * Called on every get(); the factory stores neither the Retrofit nor the resulting data source.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PreiskickListConfigurationDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreiskickListConfigurationDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static PreiskickListConfigurationDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PreiskickListConfigurationDataSourceFactory(retrofitProvider);
  }

  public static PreiskickListConfigurationDataSource providePreiskickListConfigurationDataSource(
      Retrofit retrofit) {
    // If the module yields null, this throws NullPointerException with the given message, so a
    // null configuration source never reaches the caller.
    return Preconditions.checkNotNull(DataSourceModule.providePreiskickListConfigurationDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreiskickListConfigurationDataSource provideFromProvider(
      Provider<Retrofit> retrofitProvider) {
    return providePreiskickListConfigurationDataSource(retrofitProvider.get());
  }
}
