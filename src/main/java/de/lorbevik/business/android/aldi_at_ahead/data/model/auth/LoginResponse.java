/*
 * Maps the login reply, which has the same token keys as AuthToken plus a nested customer object,
 * a social object and a message string. Gson builds the CustomerProfile and SocialAccount children
 * from the nested JSON objects and leaves each at null when its key is absent, so getCustomer and
 * getSocial may return null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("tokenType")
    private String tokenType;

    /**
     * This is kept as an int, so a missing key reads as 0.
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

    @SerializedName("customer")
    private CustomerProfile customer;

    @SerializedName("social")
    private SocialAccount social;

    @SerializedName("message")
    private String message;

    public String getAccessToken() {
        return accessToken;
    }

    public CustomerProfile getCustomer() {
        return customer;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileHandshake() {
        return mobileHandshake;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public SocialAccount getSocial() {
        return social;
    }

    public String getTokenType() {
        return tokenType;
    }
}
