package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * App versions below which the splash asks for an update: the forced one and the optional one.
 */
public class ForceUpdate {

    @SerializedName("forceUpdateVersion")
    private String forceUpdateVersion;
    @SerializedName("optionalUpdateVersion")
    private String optionalUpdateVersion;

    public ForceUpdate(String forceUpdateVersion, String optionalUpdateVersion) {
        this.forceUpdateVersion = forceUpdateVersion;
        this.optionalUpdateVersion = optionalUpdateVersion;
    }

    public String getForceUpdateVersion() {
        return forceUpdateVersion;
    }

    public String getOptionalUpdateVersion() {
        return optionalUpdateVersion;
    }
}
