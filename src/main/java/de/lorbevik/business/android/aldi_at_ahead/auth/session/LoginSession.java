/*
 * Holds the access, refresh and login tokens, token type, handshake and user id of one login.
 * These are set once, either through the constructor or by Gson from the keyed fields, and
 * afterwards are only read through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.auth.session;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class LoginSession {

  @SerializedName("accessToken")
  @NonNull
  private String accessToken;

  @SerializedName("loginToken")
  @NonNull
  private String loginToken;

  @SerializedName("mobileHandshake")
  @NonNull
  private String mobileHandshake;

  @SerializedName("refreshToken")
  @NonNull
  private String refreshToken;

  @SerializedName("tokenType")
  @NonNull
  private String tokenType;

  @SerializedName("userId")
  @NonNull
  private String userId;

  private boolean socialUser;

  public LoginSession(@NonNull String userId, @NonNull String accessToken, @NonNull String tokenType,
      @NonNull String refreshToken, @NonNull String loginToken, @NonNull String mobileHandshake, boolean socialUser) {
    this.userId = userId;
    this.accessToken = accessToken;
    this.tokenType = tokenType;
    this.refreshToken = refreshToken;
    this.mobileHandshake = mobileHandshake;
    this.socialUser = socialUser;
    this.loginToken = loginToken;
  }

  @NonNull
  public String getAccessToken() {
    return accessToken;
  }

  @NonNull
  public String getLoginToken() {
    return loginToken;
  }

  @NonNull
  public String getMobileHandshake() {
    return mobileHandshake;
  }

  @NonNull
  public String getRefreshToken() {
    return refreshToken;
  }

  @NonNull
  public String getTokenType() {
    return tokenType;
  }

  @NonNull
  public String getUserId() {
    return userId;
  }

  public boolean isSocialUser() {
    return socialUser;
  }
}
