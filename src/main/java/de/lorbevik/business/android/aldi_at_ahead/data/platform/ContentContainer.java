/*
 * Holds the list of content items that Gson reads from a JSON object's "content" array, and
 * exposes it through a single getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.platform;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentContainer {

    @SerializedName("content")
    private List<ContentItem> content;

    @NonNull
    public List<ContentItem> getItems() {
        return content;
    }
}
