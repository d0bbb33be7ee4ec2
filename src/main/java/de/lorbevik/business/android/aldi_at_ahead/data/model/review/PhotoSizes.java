/*
 * Groups the size variants of one review photo, each a Photo parsed from the keys "large",
 * "normal" and "thumbnail".
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PhotoSizes {
    @SerializedName("large")
    @Nullable
    private Photo large;

    @SerializedName("normal")
    @Nullable
    private Photo normal;

    @SerializedName("thumbnail")
    private Photo thumbnail;


    @Nullable
    public Photo getLarge() {
        return large;
    }

    @Nullable
    public Photo getNormal() {
        return normal;
    }

    @NonNull
    public Photo getThumbnail() {
        return thumbnail;
    }
}
