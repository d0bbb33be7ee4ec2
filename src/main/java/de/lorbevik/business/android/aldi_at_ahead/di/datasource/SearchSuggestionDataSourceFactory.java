/*
 * Supplies a SearchSuggestionDataSource built by
 * DataSourceModule.provideSearchSuggestionDataSource from a Retrofit instance. get(),
 * provideFromProvider and provideSearchSuggestionDataSource form a chain: the first hands over the
 * stored provider, the second resolves it, and the third calls the module and checks the result
 * for null.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchSuggestionDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchSuggestionDataSourceFactory implements Factory<SearchSuggestionDataSource> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SearchSuggestionDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchSuggestionDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static SearchSuggestionDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchSuggestionDataSourceFactory(retrofitProvider);
  }

  public static SearchSuggestionDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideSearchSuggestionDataSource(retrofitProvider.get());
  }

  public static SearchSuggestionDataSource provideSearchSuggestionDataSource(Retrofit retrofit) {
    // A null return ends in a NullPointerException here rather than later in the caller.
    return Preconditions.checkNotNull(DataSourceModule.provideSearchSuggestionDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
