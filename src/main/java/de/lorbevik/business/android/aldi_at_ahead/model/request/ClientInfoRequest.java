/*
 * Describes the client for a request: a user id, an IP address and an anonymous flag, each under
 * its own JSON key and set only in the constructor. The flag is a primitive, so it serializes as
 * true or false.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ClientInfoRequest {
    @SerializedName("userId")
    @NonNull
    private String userId;
    @SerializedName("ipAddress")
    @NonNull
    private String ipAddress;
    @SerializedName("isAnonymous")
    @NonNull
    private boolean isAnonymous;

    public ClientInfoRequest(@NonNull String userId, @NonNull String ipAddress, @NonNull boolean isAnonymous) {
        this.userId = userId;
        this.ipAddress = ipAddress;
        this.isAnonymous = isAnonymous;
    }
}
