/*
 * Dagger factory for ProductListDataSource. Each get() call pulls a Retrofit from the provider,
 * passes it to the module's static provider method, and rejects a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.ProductListDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductListDataSourceFactory implements Factory<ProductListDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductListDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProductListDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductListDataSourceFactory(retrofitProvider);
  }

  public static ProductListDataSource createFromProvider(Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is queried on every call, so how often Retrofit is built depends on
    // that provider's scope.
    return provideProductListDataSource(retrofitProvider.get());
  }

  @Override
  public ProductListDataSource get() {
    return createFromProvider(retrofitProvider);
  }

  public static ProductListDataSource provideProductListDataSource(Retrofit retrofit) {
    ProductListDataSource result = DataSourceModule.provideProductListDataSource(retrofit);
    // Throws with this message if the module method returns null, rather than letting a null reach
    // consumers.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
