/*
 * Provides the remote WishlistDataSource by passing a Retrofit to
 * DataSourceModule.provideWishlistDataSource. get() delegates to provideFromProvider, which
 * resolves the Retrofit once per call and forwards it to provideWishlistDataSource.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WishlistDataSourceFactory implements Factory<WishlistDataSource> {
  /**
   * Called on each get(); neither the Retrofit nor the data source is stored in this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public WishlistDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishlistDataSource get() {
    return provideFromProvider(retrofitProvider);
  }

  public static WishlistDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new WishlistDataSourceFactory(retrofitProvider);
  }

  public static WishlistDataSource provideWishlistDataSource(Retrofit retrofit) {
    // A null from the module fails here with NullPointerException and the given message instead of
    // being returned.
    return Preconditions.checkNotNull(DataSourceModule.provideWishlistDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WishlistDataSource provideFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideWishlistDataSource(retrofitProvider.get());
  }
}
