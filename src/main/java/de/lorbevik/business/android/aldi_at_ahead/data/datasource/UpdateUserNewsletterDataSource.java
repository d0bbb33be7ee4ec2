/*
 * Retrofit interface that updates newsletter preferences with a JSON PATCH to the relative user
 * path and returns a StatusEntity.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.StatusEntity;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferencesRequest;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;

public interface UpdateUserNewsletterDataSource {

  /**
   * Uses the same PATCH user endpoint as the favourite-store update in UserDataSource, differing
   * only in body and return type.
   */
  @Headers({"Content-Type: application/json"})
  @PATCH("user")
  Single<StatusEntity> updateUserNewsletter(@NonNull @Body PreferencesRequest request);
}
