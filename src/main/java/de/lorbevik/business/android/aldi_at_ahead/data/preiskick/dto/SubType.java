/*
 * One promotion subtype read by Gson: a display label paired with its id, both plain strings that
 * may be null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import com.google.gson.annotations.SerializedName;

public class SubType {

    @SerializedName("subtype_hybris_id")
    private String subTypeHybrisId;

    @SerializedName("subtype_label")
    private String subTypeLabel;

    public String getSubTypeHybrisId() {
        return subTypeHybrisId;
    }

    public String getSubTypeLabel() {
        return subTypeLabel;
    }
}
