/*
 * Keeps the access token, refresh token, user id and store id as strings in one injected
 * SharedPreferences. Each setter writes a single key and each getter reads it back. Writes use
 * apply(), which updates the in-memory preferences at once and saves to disk in the background, so
 * a getter called right after a setter already sees the new value.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import javax.inject.Inject;

/**
 * PreferenceStore on the app's shared preferences: each value under its own key, empty until set (the favourite
 * store's Contact takes non-null values).
 */
public class PreferenceStoreImpl implements PreferenceStore {

  /**
   * These key names are what is stored on the device; renaming one leaves values saved under the
   * old key unread.
   */
  private static final String KEY_ACCESS_TOKEN = "access_token";
  private static final String KEY_REFRESH_TOKEN = "refresh_token";
  private static final String KEY_USER_ID = "user_id";
  private static final String KEY_STORE_ID = "store_id";

  @NonNull
  private final SharedPreferences preferences;

  @Inject
  public PreferenceStoreImpl(@NonNull SharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public String getAccessToken() {
    return preferences.getString(KEY_ACCESS_TOKEN, "");
  }

  @Override
  public void setAccessToken(String accessToken) {
    // Under SharedPreferences rules, putString with null removes the key, so the getter returns
    // the empty default again.
    preferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
  }

  @Override
  public String getRefreshToken() {
    return preferences.getString(KEY_REFRESH_TOKEN, "");
  }

  @Override
  public void setRefreshToken(String refreshToken) {
    preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
  }

  @Override
  public String getUserId() {
    return preferences.getString(KEY_USER_ID, "");
  }

  @Override
  public void setUserId(String userId) {
    preferences.edit().putString(KEY_USER_ID, userId).apply();
  }

  @Override
  public String getStoreId() {
    return preferences.getString(KEY_STORE_ID, "");
  }

  @Override
  public void setStoreId(String storeId) {
    preferences.edit().putString(KEY_STORE_ID, storeId).apply();
  }
}
