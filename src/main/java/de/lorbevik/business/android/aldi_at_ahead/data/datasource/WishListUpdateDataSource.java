/*
 * Retrofit interface that searches products with a wishlist switch, using the same product/search
 * endpoint as plain search.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Wishlist Data Source
 */
public interface WishListUpdateDataSource {

  /**
   * iswishlist is a primitive, so it is always sent as true or false. The other three arguments
   * are dropped when null.
   */
  @GET("product/search")
  Single<SearchResult> retrieveWishListProductList(
          @Nullable @Query("sort") String sortCriteria,
          @Nullable @Query("currentPage") Integer currentPage,
          @Nullable @Query("query") String filter,
          @Query("iswishlist") boolean isWishListStatus);

}
