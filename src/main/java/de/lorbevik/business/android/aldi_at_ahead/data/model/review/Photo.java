/*
 * Holds one review photo's id and URL, read from the capitalised JSON keys "Id" and "Url". Only
 * the URL is exposed, and it may be null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.review;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Photo {

    @SerializedName("Id")
    @Nullable
    private String photoId;

    @SerializedName("Url")
    @Nullable
    private String photoUrl;


    @Nullable
    public String getUrl() {
        return photoUrl;
    }
}
