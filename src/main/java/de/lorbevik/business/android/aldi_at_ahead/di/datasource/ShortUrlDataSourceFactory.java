/*
 * Supplies a ShortUrlDataSource from DataSourceModule.provideShortUrlDataSource, fed with the
 * Retrofit instance its provider returns at each get().
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.shorturl.ShortUrlDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShortUrlDataSourceFactory implements Factory<ShortUrlDataSource> {
  /**
   * Read per request. The factory itself holds no built data source.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ShortUrlDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortUrlDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static ShortUrlDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    // Only wraps the constructor and adds no checks or sharing, so each call yields a new factory.
    return new ShortUrlDataSourceFactory(retrofitProvider);
  }

  public static ShortUrlDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideShortUrlDataSource(retrofitProvider.get());
  }

  public static ShortUrlDataSource provideShortUrlDataSource(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(DataSourceModule.provideShortUrlDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
