/*
 * An id and code pair that Gson fills from one entry of the preferences array in
 * NewsLetterCheckBoxConfig.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * One newsletter preference that the registration offers.
 */
public class Preference {

    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
