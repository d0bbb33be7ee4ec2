package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import d.b.b_2;

import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CreateUserApiService {

  /**
   * Relative path, so it resolves under the base URL's path rather than the host root.
   */
  @Headers({"Content-Type: application/json"})
  @POST("user")
  b_2 createUser(@Body PreferenceRegistrationRequest preferenceRequest);
}
