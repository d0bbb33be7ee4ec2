/*
 * Supplies a WishListUpdateDataSource by resolving a Retrofit and handing it to
 * DataSourceModule.provideWishListUpdateDataSource. get() routes through provideFromProvider,
 * which calls the provider once per request. The static methods let another factory build the data
 * source without creating an instance of this one.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.WishListUpdateDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WishListUpdateDataSourceFactory implements Factory<WishListUpdateDataSource> {
  /**
   * Queried on every get(); this factory keeps neither the Retrofit nor the data source it
   * produces.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WishListUpdateDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListUpdateDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static WishListUpdateDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new WishListUpdateDataSourceFactory(retrofitProvider);
  }

  public static WishListUpdateDataSource provideWishListUpdateDataSource(Retrofit retrofit) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(DataSourceModule.provideWishListUpdateDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WishListUpdateDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideWishListUpdateDataSource(retrofitProvider.get());
  }
}
