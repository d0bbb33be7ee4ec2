/*
 * Retrofit interface that POSTs an ErrorResponse as JSON to the relative errormessage path.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.model.ErrorResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Defines an interface to interact with the error message api.
 */
public interface ErrorHandlingDataSource {

  @Headers({"Content-Type: application/json"})
  @POST("errormessage")
  @NonNull
  Completable errorRequest(@Body ErrorResponse apiResponse);
}
