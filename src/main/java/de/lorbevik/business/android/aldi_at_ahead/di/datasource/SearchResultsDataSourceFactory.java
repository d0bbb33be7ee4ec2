/*
 * Supplies a SearchResultsDataSource from DataSourceModule.provideSearchResultsDataSource, using
 * the Retrofit taken from its provider at each get(). The static methods let callers skip the
 * factory object and pass either a Provider or a ready Retrofit.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchResultsDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchResultsDataSourceFactory implements Factory<SearchResultsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchResultsDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResultsDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static SearchResultsDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchResultsDataSourceFactory(retrofitProvider);
  }

  public static SearchResultsDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    // The provider is read once per call, just before the module method runs.
    return provideSearchResultsDataSource(retrofitProvider.get());
  }

  public static SearchResultsDataSource provideSearchResultsDataSource(Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(DataSourceModule.provideSearchResultsDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
