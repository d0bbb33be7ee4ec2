/*
 * Keeps the login session in the preference store, with each string encrypted by the StringCipher
 * and the social flag kept as a plain boolean, and mirrors it in an in-memory LoginSession.
 * storeCredentials writes and caches, getSessionData serves the cache or rebuilds it from
 * preferences, and clearCache wipes both, so all three must use the same key names.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;

import javax.inject.Inject;

public class AuthSessionStore implements SessionDataSource {

  @NonNull
  private PreferenceStore preferences;

  @NonNull
  private StringCipher encryptor;

  /**
   * Null until a complete session has been read or stored; while it is null, each getSessionData
   * call reads the preferences again.
   */
  private LoginSession cachedAuth = null;

  @Inject
  public AuthSessionStore(@NonNull PreferenceStore preferences, @NonNull StringCipher encryptor) {
    this.preferences = preferences;
    this.encryptor = encryptor;
  }

  @Override
  public LoginSession getSessionData() {
    if (cachedAuth != null) {
      return cachedAuth;
    }

    String userId;
    String accessToken;
    String refreshToken;
    String mobileHandshake;
    String tokenType;
    String loginToken;
    boolean isSocial;

    // A missing key is read as null before decryption, while isSocial is stored unencrypted and
    // defaults to false.
    userId = encryptor.decrypt(preferences.getString("KEY_AUTH_USER_ID", null));
    accessToken = encryptor.decrypt(preferences.getString("auth_access_token", null));
    refreshToken = encryptor.decrypt(preferences.getString("auth_refresh_token", null));
    mobileHandshake = encryptor.decrypt(preferences.getString("auth_mobile_handshake", null));
    tokenType = encryptor.decrypt(preferences.getString("auth_token_type", null));
    loginToken = encryptor.decrypt(preferences.getString("auth_login_token", null));
    isSocial = preferences.getBoolean("auth_social_user", false);

    // the login token is optional, the other values are required for a session
    if (userId != null
        && accessToken != null
        && refreshToken != null
        && mobileHandshake != null
        && tokenType != null) {

      // The argument order here differs from the order of storeCredentials' parameters, and both
      // calls must keep the same LoginSession field order.
      cachedAuth = new LoginSession(userId, accessToken, tokenType, refreshToken, loginToken, mobileHandshake, isSocial);
    }

    // Null when any required value is missing, for example when an access token is stored but no
    // refresh token.
    return cachedAuth;
  }

  @Override
  public void clearCache() {
    preferences.putString("KEY_AUTH_USER_ID", null);
    preferences.putString("auth_access_token", null);
    preferences.putString("auth_refresh_token", null);
    preferences.putString("auth_token_type", null);
    preferences.putString("auth_mobile_handshake", null);
    preferences.putString("auth_login_token", null);
    // The social flag is a boolean, so it is removed instead of set to null.
    preferences.remove("auth_social_user");

    cachedAuth = null;
  }

  @Override
  public void clearSession() {
    // Only drops the in-memory copy and reloads it from preferences; the stored values stay, and
    // the returned session is discarded.
    cachedAuth = null;
    getSessionData();
  }

  @Override
  public void storeCredentials(@NonNull String userId,
                               @NonNull String accessToken,
                               @NonNull String refreshToken,
                               @NonNull String loginToken,
                               @NonNull String mobileHandshake,
                               @NonNull String tokenType,
                               boolean isSocial) {

    preferences.putString("KEY_AUTH_USER_ID", encryptor.encrypt(userId));
    preferences.putString("auth_access_token", encryptor.encrypt(accessToken));
    preferences.putString("auth_refresh_token", encryptor.encrypt(refreshToken));
    preferences.putString("auth_login_token", encryptor.encrypt(loginToken));
    preferences.putString("auth_mobile_handshake", encryptor.encrypt(mobileHandshake));
    preferences.putString("auth_token_type", encryptor.encrypt(tokenType));
    preferences.putBoolean("auth_social_user", isSocial);

    // Caches the plain values directly, so the next getSessionData call needs no decryption.
    cachedAuth = new LoginSession(userId, accessToken, tokenType, refreshToken, loginToken, mobileHandshake, isSocial);
  }
}
