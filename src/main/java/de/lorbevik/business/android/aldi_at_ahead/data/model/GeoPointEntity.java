/*
 * Gson model for a coordinate pair read from "latitude" and "longitude"; both are primitive
 * doubles, so a missing key reads as 0.0.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

public class GeoPointEntity {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
