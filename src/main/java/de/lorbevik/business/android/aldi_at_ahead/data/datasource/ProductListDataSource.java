/*
 * Retrofit interface for paged product listings of one catalog, fetched with a GET to
 * product/catalog.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductListDataSource {

  /**
   * Retrofit leaves out any optional argument passed as null. The filter is marked encoded, so it
   * is sent as given, without further percent-encoding.
   */
  @GET("product/catalog")
  Single<SearchResult> retrieveProductList(
          @NonNull @Query("catalogCode") String catalogCode,
          @Nullable @Query("sort") String sortCriteria,
          @Nullable @Query("currentPage") Integer currentPage,
          @Nullable @Query("onSaleDate") String date,
          @Nullable @Query(value = "query", encoded = true) String filter);
}
