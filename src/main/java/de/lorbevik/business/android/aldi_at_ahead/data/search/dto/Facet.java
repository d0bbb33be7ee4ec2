/*
 * Holds one search facet as decoded by Gson: a code, display name and type string with the
 * FacetValue choices under it.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Facet {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("facetType")
    private String facetType;

    /**
     * Gson decodes each array entry into a FacetValue carrying its own count and selection flag.
     */
    @SerializedName("values")
    private List<FacetValue> values;

    @NonNull
    public String getCode() {
        return code;
    }

    public String getFacetType() {
        return facetType;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<FacetValue> getValues() {
        return values;
    }
}
