/*
 * Pairs a sort code with its display label, both strings taken from sort_code and sort_label and
 * null when missing.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

public class SortCriterion {

    @SerializedName("sort_code")
    private String sortCode;

    @SerializedName("sort_label")
    private String sortLabel;

    public String getSortCode() {
        return sortCode;
    }

    public String getSortLabel() {
        return sortLabel;
    }

}
