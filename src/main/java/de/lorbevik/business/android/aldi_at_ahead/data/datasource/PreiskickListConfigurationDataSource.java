/*
 * Retrofit interface that fetches the promotion product list with a GET to the absolute
 * /mabe/api/v2/categories path.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.promotion.PromotionList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API data source for the promotion product list
 */
public interface PreiskickListConfigurationDataSource {

  /**
   * isAnonymous is an int here and is sent as its decimal value, so 1 gives isAnonymous=1. Other
   * data sources use a boolean flag instead.
   */
  @GET("/mabe/api/v2/categories")
  Single<PromotionList> getPreiskickList(
          @NonNull @Query("catalogId") String catalogId,
          @NonNull @Query("catalogVersionId") String catalogVersionId,
          @NonNull @Query("categoryId") String categoryId,
          @Query("isAnonymous") int isAnonymous);

}
