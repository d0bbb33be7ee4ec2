/*
 * Carries the code, name and short URL of one short-link entry as parsed by Gson.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.sharing;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * A plain data object that represents a short link json response.
 */

public class ShortLink {
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("shortUrl")
    private String shortUrl;

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getShortUrl() {
        return shortUrl;
    }
}
