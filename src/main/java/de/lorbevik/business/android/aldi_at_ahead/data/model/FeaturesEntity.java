/*
 * Gson model for a list of features: the "entry" key fills a list of KeyEntity items, each
 * carrying one key string.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturesEntity {

    @SerializedName("entry")
    private List<KeyEntity> entry;


    @NonNull
    public List<KeyEntity> getEntry() {
        return entry;
    }
}
