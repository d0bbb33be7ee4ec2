/*
 * Same shape as AnonymousUser: a required user id and an anonymity flag under userId and
 * isAnonymous. Unlike AnonymousUser, it is standalone and not used as a base class.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UserIdentity {
    @SerializedName("userId")
    @NonNull
    private String userId;

    @SerializedName("isAnonymous")
    private boolean isAnonymous;

    public UserIdentity(@NonNull String userId, boolean isAnonymous) {
        this.userId = userId;
        this.isAnonymous = isAnonymous;
    }
}
