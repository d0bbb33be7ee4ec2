/*
 * Wraps a single user id, fixed at construction, as a request body whose only JSON key is userId.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UserIdRequest {
    @SerializedName("userId")
    @NonNull
    private String userId;

    public UserIdRequest(@NonNull String userId) {
        this.userId = userId;
    }

}
