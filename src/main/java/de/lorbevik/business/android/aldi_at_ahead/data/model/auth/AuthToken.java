/*
 * Holds the token set returned by authentication as Gson parses it. Gson fills each private field
 * by reflection from the JSON key named in its @SerializedName, and with no setters or constructor
 * the values stay fixed once parsing ends.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.auth;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AuthToken {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("tokenType")
    private String tokenType;

    /**
     * This is a primitive int, so a missing or null expiresIn key leaves it at 0 rather than null.
     */
    @SerializedName("expiresIn")
    private int expiresIn;

    @SerializedName("loginToken")
    private String loginToken;

    @SerializedName("mobileHandshake")
    private String mobileHandshake;

    @SerializedName("scope")
    private String scope;

    @SerializedName("refreshToken")
    private String refreshToken;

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
}
