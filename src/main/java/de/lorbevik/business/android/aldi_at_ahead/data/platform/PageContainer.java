/*
 * Wraps a ContentContainer under the JSON key "page", so Gson can read responses whose content
 * sits one level deeper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.platform;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PageContainer {

    @SerializedName("page")
    private ContentContainer page;

    @NonNull
    public ContentContainer getPage() {
        return page;
    }

}
