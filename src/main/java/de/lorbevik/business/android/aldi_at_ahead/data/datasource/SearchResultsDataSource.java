/*
 * Retrofit interface for free-text product search through a GET to product/search, returning a
 * SearchResult.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchResultsDataSource {

  /**
   * Retrofit drops any of these arguments from the query string when it is null.
   */
  @GET("product/search")
  Single<SearchResult> retrieveProductList(
          @Nullable @Query("sort") String sortCriteria,
          @Nullable @Query("currentPage") Integer currentPage,
          @Nullable @Query("query") String filter);
}
