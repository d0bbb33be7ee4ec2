/*
 * Holds one facet choice decoded by Gson: code, name, hit count and selection state.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class FacetValue {
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Primitive fields default to 0 and false when their keys are missing, so absence reads as an
     * unselected choice with zero count.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("selected")
    private boolean selected;

    @NonNull
    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
