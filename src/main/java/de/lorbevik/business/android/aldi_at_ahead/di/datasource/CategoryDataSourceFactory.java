/*
 * Creates a CategoryDataSource from the Retrofit its provider supplies, through
 * DataSourceModule.provideCategoryDataSource. The Retrofit provider is read again on every get().
 * The static provide and provideCategoryDataSource let callers get the value without building a
 * factory object.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CategoryDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CategoryDataSourceFactory implements Factory<CategoryDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public CategoryDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryDataSource get() {
    return provide(retrofitProvider);
  }

  public static CategoryDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CategoryDataSourceFactory(retrofitProvider);
  }

  public static CategoryDataSource provide(Provider<Retrofit> retrofitProvider) {
    return provideCategoryDataSource(retrofitProvider.get());
  }

  public static CategoryDataSource provideCategoryDataSource(Retrofit retrofit) {
    // A null from the module method raises NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        DataSourceModule.provideCategoryDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
