/*
 * Retrofit interface for account operations: reading the profile, changing the favourite store,
 * email and password, deactivating the account and requesting a password reset. Only the profile
 * read and the password change return data. The other calls are Completables that report just
 * success or failure.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.UserProfile;
import de.lorbevik.business.android.aldi_at_ahead.handshake.HandshakeData;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangeLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangePasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.EmailRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.UserIdRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.UserStoresRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * Defines an interface to interact with the user API.
 */
public interface UserDataSource {

  /**
   * The profile lookup is a POST, with the email sent in the JSON body.
   */
  @Headers({"Content-Type: application/json"})
  @POST("/mabe/api/v2/user/detail")
  @NonNull
  Single<UserProfile> retrieveUserDetails(@NonNull @Body EmailRequest request);

  @Headers({"Content-Type: application/json"})
  @PATCH("user")
  Completable updateUserFavouriteStore(@NonNull @Body UserStoresRequest request);

  @Headers({"Content-Type: application/json"})
  @PATCH("/mabe/api/v2/user/login")
  Completable changeUserEmail(@NonNull @Body ChangeLoginRequest request);

  /**
   * Changing the password returns HandshakeData instead of completing with no value.
   */
  @Headers({"Content-Type: application/json"})
  @PATCH("/mabe/api/v2/user/password")
  Single<HandshakeData> changeUserPassword(@NonNull @Body ChangePasswordRequest request);

  @Headers({"Content-Type: application/json"})
  @POST("/mabe/api/v2/user/deactivation")
  Completable deactivateAccount(@NonNull @Body PasswordRequest request);

  /**
   * Uses a relative path, unlike the neighbouring /mabe/api/v2 calls, so it resolves against the
   * Retrofit base URL's full path.
   */
  @Headers({"Content-Type: application/json"})
  @POST("user/forgottenpasswordtokens")
  Completable resetPassword(@Body UserIdRequest userIdRequest);

}
