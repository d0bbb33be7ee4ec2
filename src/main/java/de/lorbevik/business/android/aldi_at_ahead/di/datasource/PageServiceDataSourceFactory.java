/*
 * Produces the PageServiceDataSource from the aem package by passing a Retrofit to
 * DataSourceModule.providePageServiceDataSource. get() goes through provideFromProvider, which
 * resolves the Retrofit provider once per call and hands the result to
 * providePageServiceDataSource.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PageServiceDataSourceFactory implements Factory<PageServiceDataSource> {
  /**
   * Looked up anew on each get(); no Retrofit or data source is stored in the factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PageServiceDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PageServiceDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static PageServiceDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PageServiceDataSourceFactory(retrofitProvider);
  }

  public static PageServiceDataSource providePageServiceDataSource(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(DataSourceModule.providePageServiceDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageServiceDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return providePageServiceDataSource(retrofitProvider.get());
  }
}
