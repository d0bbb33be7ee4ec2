/*
 * Retrofit interface with a single form-encoded POST to an absolute Bazaarvoice URL. Because the
 * URL is absolute, it overrides whatever base URL the Retrofit instance has.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.form.FormResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Defines an interface to interact with the Bazaarvoice API.
 */
public interface BVDataSource {

  /**
   * Each argument becomes one form field under its given name, including the underscore-prefixed
   * app, build and SDK metadata. Retrofit leaves out any field whose value is null. The Single
   * emits one FormResponse or fails.
   */
  @FormUrlEncoded
  @Headers("Content-Type: application/x-www-form-urlencoded")
  @POST("https://api.bazaarvoice.com/data/authenticateuser.json")
  Single<FormResponse> createUserAuthenticateString(
                                               @Field(value = "apiversion") String apiversion,
                                               @Field(value = "passkey") String passkey,
                                               @Field(value = "authtoken") String authtoken,
                                               @Field(value = "_appId") String appId,
                                               @Field(value = "_appVersion") String appVersion,
                                               @Field(value = "_buildNumber") String buildNumber,
                                               @Field(value = "_bvAndroidSdkVersion") String bvAndroidSdkVersion
  );
}
