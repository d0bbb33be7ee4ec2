/*
 * Gson data holder for a country's "isocode" and "name" keys; only the ISO code has a getter, and
 * it is marked nullable.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CountryEntity {

    @SerializedName("isocode")
    private String isocode;

    @SerializedName("name")
    private String name;

    @Nullable
    public String getIsocode() {
        return isocode;
    }

}
