/*
 * Retrofit interface for authentication. Password login and token refresh return an AuthToken,
 * while three social-login calls each return a LoginResponse. Every call is a JSON POST on a path
 * relative to the Retrofit base URL.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.auth.AuthToken;
import de.lorbevik.business.android.aldi_at_ahead.data.model.auth.LoginResponse;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialAuthRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialCredentials;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialLoginRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginApiService {

  @Headers({"Content-Type: application/json"})
  @POST("customer/login")
  @NonNull
  Single<AuthToken> login(@Body LoginRequest request);

  /**
   * The three social calls post to social-email, social-password and social-user, and each takes
   * its own request type.
   */
  @Headers({"Content-Type: application/json"})
  @POST("customer/social-email")
  @NonNull
  Single<LoginResponse> loginSocialEmail(@Body SocialLoginRequest request);

  @Headers({"Content-Type: application/json"})
  @POST("customer/social-password")
  @NonNull
  Single<LoginResponse> loginSocialPassword(@Body SocialCredentials request);

  @Headers({"Content-Type: application/json"})
  @POST("customer/social-user")
  @NonNull
  Single<LoginResponse> loginSocialUser(@Body SocialAuthRequest request);

  /**
   * The refresh token is sent as a path segment, not in the body, so Retrofit percent-encodes it.
   * A character such as '/' therefore cannot split the path.
   */
  @Headers({"Content-Type: application/json"})
  @POST("refresh-token/{refreshToken}")
  @NonNull
  Single<AuthToken> refreshToken(@Path("refreshToken") String refreshToken);
}
