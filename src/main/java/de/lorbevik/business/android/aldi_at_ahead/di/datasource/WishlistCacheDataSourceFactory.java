/*
 * Builds a WishlistLocalDataSource from a File that Dagger supplies, passing it to
 * DataSourceModule.provideLocalWishlistDataSource. get() resolves the File through
 * provideFromProvider and hands it to provideWishlistCacheDataSource, which also accepts a File
 * that has already been resolved.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistLocalDataSource;

import java.io.File;

import javax.inject.Provider;

public final class WishlistCacheDataSourceFactory implements Factory<WishlistLocalDataSource> {
  /**
   * Looked up on each get(), so the File is obtained only when a local wishlist source is
   * requested, not when the factory is built.
   */
  private final Provider<File> fileProvider;

  public WishlistCacheDataSourceFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public WishlistLocalDataSource get() {
    return provideFromProvider(fileProvider);
  }

  public static WishlistCacheDataSourceFactory create(Provider<File> fileProvider) {
    return new WishlistCacheDataSourceFactory(fileProvider);
  }

  public static WishlistLocalDataSource provideWishlistCacheDataSource(File cachedFile) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(DataSourceModule.provideLocalWishlistDataSource(cachedFile), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WishlistLocalDataSource provideFromProvider(Provider<File> fileProvider) {
    return provideWishlistCacheDataSource(fileProvider.get());
  }
}
