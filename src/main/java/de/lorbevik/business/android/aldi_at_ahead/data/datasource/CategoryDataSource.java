/*
 * Retrofit interface that loads a category for the subcategory screen with a GET to the relative
 * categories path.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Category;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API data source for categories
 */
public interface CategoryDataSource {

  /**
   * All three identifiers are sent as query parameters and are marked non-null.
   */
  @GET("categories")
  Single<Category> retrieveSubcategoryScreenConfiguration(
          @NonNull @Query("catalogId") String catalogId,
          @NonNull @Query("catalogVersionId") String catalogVersionId,
          @NonNull @Query("categoryId") String categoryId);
}
