package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * Map radius settings of the store locator.
 */
public class MapRadiusConfig {

    /** The search radius in km that the store search sends; the store locator reads it under this name. */
    @SerializedName("radius")
    private String postcode;

    public String getPostcode() {
        return postcode;
    }
}
