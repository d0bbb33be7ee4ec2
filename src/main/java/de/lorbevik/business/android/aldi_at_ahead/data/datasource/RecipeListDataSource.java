/*
 * Retrofit interface for paged recipe listings, using the same product/catalog endpoint and
 * SearchResult type as the product list.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RecipeListDataSource {

  /**
   * Unlike the product list call, the query filter here is percent-encoded by Retrofit, and there
   * is no onSaleDate parameter.
   */
  @GET("product/catalog")
  Single<SearchResult> retrieveRecipeList(
          @NonNull @Query("catalogCode") String catalogCode,
          @Nullable @Query("sort") String sortCriteria,
          @Nullable @Query("currentPage") Integer currentPage,
          @Nullable @Query("query") String filter);
}
