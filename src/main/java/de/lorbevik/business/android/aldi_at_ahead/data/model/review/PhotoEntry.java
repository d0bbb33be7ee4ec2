/*
 * Wraps the "Sizes" object of a review photo entry, reaching its large, normal and thumbnail
 * variants through PhotoSizes.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PhotoEntry {

    @SerializedName("Sizes")
    @NonNull
    private PhotoSizes sizes;


    @NonNull
    public PhotoSizes getSizes() {
        return sizes;
    }
}
