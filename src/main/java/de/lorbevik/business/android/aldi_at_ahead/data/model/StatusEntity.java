/*
 * Gson model holding a status code and a timestamp, both kept as strings and read from the
 * "status_code" and "timestamp" keys.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class StatusEntity {

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("timestamp")
    private String timestamp;


    @NonNull
    public String getStatusCode() {
        return statusCode;
    }

    @NonNull
    public String getTimestamp() {
        return timestamp;
    }
}
