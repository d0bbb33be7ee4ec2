/*
 * Store data access that mixes two Retrofit GETs, one for store details by id and one for a
 * product's stock per store, with two unannotated methods that read and save a collection of
 * stores.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreListResponse;

import java.util.Collection;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Defines methods related to store details.
 */
public interface StoreDetailsDataSource {

  @GET("store/{storeId}")
  Single<StoreEntity> getStoreDetails(@NonNull @Path("storeId") String storeId);

  /**
   * storesList is a single query string value. Putting several store ids into it is left to the
   * caller.
   */
  @GET("product/{productId}")
  Single<StoreListResponse> getStoreStockDetails(@NonNull @Path("productId") String productId, @Query("storesList") String storesList);

  Single<Collection<StoreEntity>> retrieveStoreCollection();

  /**
   * Takes a List of stores, while retrieveStoreCollection returns them as a Collection.
   */
  void saveStores(List<StoreEntity> stores);
}
