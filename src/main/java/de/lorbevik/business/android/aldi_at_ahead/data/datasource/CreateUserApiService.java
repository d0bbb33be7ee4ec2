/*
 * Retrofit interface that registers a user by POSTing a preference registration request as JSON to
 * the relative user path.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CreateUserApiService {

  /**
   * The Completable reports only success or failure; no response body is read.
   */
  @Headers({"Content-Type: application/json"})
  @POST("user")
  Completable createUser(@Body PreferenceRegistrationRequest preferenceRequest);
}
