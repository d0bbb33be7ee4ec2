package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

/**
 * Defines an interface for storage of all the application preferences.
 */
public interface PreferenceStore {

  /**
   * Tokens and IDs are plain Strings. Null handling is left to each implementation.
   */
  String getAccessToken();

  void setAccessToken(String accessToken);

  String getRefreshToken();

  void setRefreshToken(String accessToken);

  String getUserId();

  void setUserId(String userId);

  String getStoreId();

  void setStoreId(String storeId);
}
