package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * App versions below which the splash asks for an update: a() the forced one, b() the optional one.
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

    public String a() {
        return forceUpdateVersion;
    }

    public String b() {
        return optionalUpdateVersion;
    }
}
