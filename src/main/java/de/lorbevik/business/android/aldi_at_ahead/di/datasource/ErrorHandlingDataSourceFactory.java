/*
 * Supplies an ErrorHandlingDataSource by handing the Retrofit instance from its provider to
 * DataSourceModule.provideErrorHandlingDataSource on each get(), and rejects a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ErrorHandlingDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ErrorHandlingDataSourceFactory implements Factory<ErrorHandlingDataSource> {
  /**
   * Kept as a Provider rather than a Retrofit, so the instance is fetched only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ErrorHandlingDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorHandlingDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static ErrorHandlingDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ErrorHandlingDataSourceFactory(retrofitProvider);
  }

  public static ErrorHandlingDataSource provideFromProvider(
      Provider<Retrofit> retrofitProvider) {
    return provideErrorHandlingDataSource(retrofitProvider.get());
  }

  public static ErrorHandlingDataSource provideErrorHandlingDataSource(Retrofit retrofit) {
    // Nothing is cached here: every call runs the module method again, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNull(DataSourceModule.provideErrorHandlingDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
