/*
 * Produces a GoLiveDataSource by handing the Retrofit from its provider to
 * DataSourceModule.provideGoLiveDataSource. No instance is kept: each get() goes through provide,
 * which resolves the provider and calls the module method anew.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.GoLiveDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GoLiveDataSourceFactory implements Factory<GoLiveDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public GoLiveDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoLiveDataSource get() {
    return provide(retrofitProvider);
  }

  public static GoLiveDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new GoLiveDataSourceFactory(retrofitProvider);
  }

  public static GoLiveDataSource provide(Provider<Retrofit> retrofitProvider) {
    return provideGoLiveDataSource(retrofitProvider.get());
  }

  public static GoLiveDataSource provideGoLiveDataSource(Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module method yields null,
    // so a null never reaches the caller.
    return Preconditions.checkNotNull(
        DataSourceModule.provideGoLiveDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
