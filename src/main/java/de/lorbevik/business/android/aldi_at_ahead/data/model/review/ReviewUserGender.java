/*
 * Holds a reviewer's gender dimension. getGenderValue returns the text under the JSON key "Value",
 * while "Id" and "DimensionLabel" are parsed but not exposed.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import com.google.gson.annotations.SerializedName;

public class ReviewUserGender {

    @SerializedName("Id")
    private String genderId;

    @SerializedName("Value")
    private String genderValue;

    @SerializedName("DimensionLabel")
    private String dimensionLabel;


    public String getGenderValue() {
        return genderValue;
    }
}
