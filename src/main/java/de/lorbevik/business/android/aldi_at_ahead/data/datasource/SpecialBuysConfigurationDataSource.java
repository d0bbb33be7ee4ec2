/*
 * Retrofit interface that fetches the special-buys category container with a GET to the relative
 * categories path.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.dto.category.CategoryContainer;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * SpecialBuys ApiDataSource - Used to retrieve the special buys category from the backend
 */
public interface SpecialBuysConfigurationDataSource {

  /**
   * Uses the same path and identifiers as CategoryDataSource, but adds a boolean isAnonymous flag,
   * sent as true or false, and returns a CategoryContainer.
   */
  @GET("categories")
  Single<CategoryContainer> getSpecialBuys(
          @NonNull @Query("catalogId") String catalogId,
          @NonNull @Query("catalogVersionId") String catalogVersionId,
          @NonNull @Query("categoryId") String categoryId,
          @Query("isAnonymous") boolean isAnonymous);
}
