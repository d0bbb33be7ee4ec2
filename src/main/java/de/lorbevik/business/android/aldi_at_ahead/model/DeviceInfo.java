/*
 * Describes the calling device by name, type and platform. All three are set once in the
 * constructor and have no getters, so they are only reachable through their JSON keys.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("platformType")
    private String platformType;

    public DeviceInfo(String deviceName, String deviceType, String platformType) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.platformType = platformType;
    }

}
