/*
 * Describes one badge image as Gson reads it; the Integer fields stay null when their keys are
 * absent, so callers must check before unboxing priority or badgeArea.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import com.google.gson.annotations.SerializedName;

public class Badge {

    @SerializedName("assetName")
    private String assetName;

    @SerializedName("badgeArea")
    private Integer badgeArea;

    @SerializedName("priority")
    private Integer priority;

    public String getAssetName() {
        return assetName;
    }

    public Integer getBadgeArea() {
        return badgeArea;
    }

    public Integer getPriority() {
        return priority;
    }
}
