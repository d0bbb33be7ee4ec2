/*
 * Holds a reviewer's age dimension from the keys "Id", "ValueLabel", "DimensionLabel" and "Value".
 * getAgeLabel returns the "ValueLabel" text, not "Value".
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import com.google.gson.annotations.SerializedName;

public class ReviewUserAge {

    @SerializedName("Id")
    private String ageId;

    @SerializedName("ValueLabel")
    private String ageLabel;

    @SerializedName("DimensionLabel")
    private String dimensionLabel;

    @SerializedName("Value")
    private String value;

    public String getAgeLabel() {
        return ageLabel;
    }
}
