/*
 * Gson model wrapping one "key" string; it is the element type of FeaturesEntity's entry list.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class KeyEntity {

    @SerializedName("key")
    private String key;


    @NonNull
    public String getKey() {
        return key;
    }

}
