/*
 * Minimal payload that holds only a required user id, serialized under userId.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.cart;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UserRef {
    @SerializedName("userId")
    @NonNull
    private String userId;

    public UserRef(@NonNull String userId) {
        this.userId = userId;
    }
}
