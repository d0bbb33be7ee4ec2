/*
 * Retrofit interface that finds stores near a coordinate through a GET to store.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.StoresResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API for storeList /store API endpoint
 */
public interface StoreListDataSource {

  /**
   * The coordinates are doubles sent as decimal text. productCode and radius are strings, and
   * either one is left out when null.
   */
  @GET("store")
  Single<StoresResponse> retrieveStoreList(
          @Query("latitude") double latitude,
          @Query("longitude") double longitude,
          @Query("productCode") String productId,
          @Query("radius") String radius);
}
