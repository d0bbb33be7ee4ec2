/*
 * Base payload of a required user id plus an anonymity flag, serialized as userId and isAnonymous.
 * CartItemBase extends it to add cart fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AnonymousUser {
    @SerializedName("userId")
    @NonNull
    private String userId;

    @SerializedName("isAnonymous")
    private boolean isAnonymous;

    public AnonymousUser(@NonNull String userId, boolean isAnonymous) {
        this.userId = userId;
        this.isAnonymous = isAnonymous;
    }
}
