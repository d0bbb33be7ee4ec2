/*
 * Retrofit interface that lists stores near a coordinate with stock information for one product,
 * through a GET to product/{productId}.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.StoresResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API for storeListStock /product API endpoint
 */
public interface StoreListStockCheckDataSource {

  /**
   * The product id fills the path segment, while latitude and longitude go in the query string.
   */
  @GET("product/{productId}")
  Single<StoresResponse> retrieveStoreList(
          @Path("productId") String requiredProductId,
          @Query("latitude") double latitude,
          @Query("longitude") double longitude);
}
