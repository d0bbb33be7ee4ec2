/*
 * Six primitive booleans that Gson reads from same-named JSON keys, each with its own getter. Any
 * key absent from the JSON leaves its flag false, so a missing key hides that detail rather than
 * showing it.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * Flags telling which profile details are shown.
 */
public class ProfileVisibility {
    /**
     * The field names equal the keys, so a rename here must leave the annotation string untouched.
     */
    @SerializedName("showAge")
    private boolean showAge;
    @SerializedName("showComments")
    private boolean showComments;
    @SerializedName("showGender")
    private boolean showGender;
    @SerializedName("showPhotos")
    private boolean showPhotos;
    @SerializedName("showRecommendation")
    private boolean showRecommendation;
    @SerializedName("showLocation")
    private boolean showLocation;

    public boolean getShowAge() {
        return showAge;
    }

    public boolean getShowComments() {
        return showComments;
    }

    public boolean getShowGender() {
        return showGender;
    }

    public boolean getShowLocation() {
        return showLocation;
    }

    public boolean getShowPhotos() {
        return showPhotos;
    }

    public boolean getShowRecommendation() {
        return showRecommendation;
    }
}
