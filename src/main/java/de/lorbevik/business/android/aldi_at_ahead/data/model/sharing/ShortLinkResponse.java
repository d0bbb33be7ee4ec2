/*
 * Splits a short-link reply into its "data" entries and an "errors" list. Only data has a getter,
 * and it returns null when the key is absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.sharing;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortLinkResponse {

    @SerializedName("data")
    private List<ShortLink> data;

    @SerializedName("errors")
    private List<Object> errors;

    @Nullable
    public List<ShortLink> getData() {
        return data;
    }
}
