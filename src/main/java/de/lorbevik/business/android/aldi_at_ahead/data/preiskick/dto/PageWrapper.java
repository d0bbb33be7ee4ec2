/*
 * Wraps the HomePage under the JSON key "page", so Gson can read the outer response object.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PageWrapper {

    @SerializedName("page")
    private HomePage page;

    @NonNull
    public HomePage getPage() {
        return page;
    }

}
