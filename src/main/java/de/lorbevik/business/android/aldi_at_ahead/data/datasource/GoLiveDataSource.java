/*
 * Retrofit interface that reads the server's timestamp, as an ApiStatus, through a GET to
 * servertime.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.ApiStatus;

import retrofit2.http.GET;

public interface GoLiveDataSource {

  @GET("servertime")
  Single<ApiStatus> getServerTimeStamp();
}
