/*
 * Carries a status code and timestamp from a pricing response. The JSON key "timestamp" fills
 * timeStamp, and only that value has a getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.pricing;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ApiStatus {

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("timestamp")
    private String timeStamp;

    @Nullable
    public String getTimestamp() {
        return timeStamp;
    }
}
