/*
 * Builds a WishListRepositoryImpl from a WishListUpdateDataSource and a SearchResultMapper. Each
 * get() takes both from their providers and calls create, so every call returns a separate
 * repository. The static create serves code that already holds both dependencies, reaching the
 * package-private constructor from this package.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.WishListUpdateDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.SearchResultMapper;

public final class WishListRepositoryFactory implements Factory<WishListRepositoryImpl> {
  public static WishListRepositoryImpl create(
      WishListUpdateDataSource wishListDataSource, SearchResultMapper productListMapper) {
    return new WishListRepositoryImpl(wishListDataSource, productListMapper);
  }

  private final Provider<WishListUpdateDataSource> wishListDataSourceProvider;
  private final Provider<SearchResultMapper> productListMapperProvider;

  public WishListRepositoryFactory(Provider<WishListUpdateDataSource> wishListDataSourceProvider, Provider<SearchResultMapper> productListMapperProvider) {
    this.wishListDataSourceProvider = wishListDataSourceProvider;
    this.productListMapperProvider = productListMapperProvider;
  }

  @Override
  public WishListRepositoryImpl get() {
    return create(wishListDataSourceProvider.get(), productListMapperProvider.get());
  }
}
