/*
 * Sends a single user id under the JSON key userId.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

public class UserIdRequest {

    @SerializedName("userId")
    private String userId;

    public UserIdRequest(String userId) {
        this.userId = userId;
    }
}
