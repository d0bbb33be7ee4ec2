/*
 * Creates an UpdateUserNewsletterDataSource from the Retrofit its provider supplies, via
 * DataSourceModule.provideUpdateUserNewsletterDataSource. Each get() calls provide, which reads
 * the Retrofit provider and then calls the module method. Nothing is cached, so any sharing
 * depends on how the Retrofit provider and the caller are scoped.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UpdateUserNewsletterDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpdateUserNewsletterDataSourceFactory implements Factory<UpdateUserNewsletterDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public UpdateUserNewsletterDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateUserNewsletterDataSource get() {
    return provide(retrofitProvider);
  }

  public static UpdateUserNewsletterDataSourceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UpdateUserNewsletterDataSourceFactory(retrofitProvider);
  }

  public static UpdateUserNewsletterDataSource provide(Provider<Retrofit> retrofitProvider) {
    return provideUpdateUserNewsletterDataSource(retrofitProvider.get());
  }

  public static UpdateUserNewsletterDataSource provideUpdateUserNewsletterDataSource(
      Retrofit retrofit) {
    // checkNotNull raises NullPointerException with this message instead of returning a null data
    // source.
    return Preconditions.checkNotNull(
        DataSourceModule.provideUpdateUserNewsletterDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
