/*
 * Holds an asset type code and its label as decoded by Gson; getPdfTitle and getValue both return
 * that label, and equality rests on the code alone.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.search.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AssetType {
    @SerializedName("asset_type_code")
    private String code;
    @SerializedName("asset_type_label")
    private String pdfTitle;

    public String getCode() {
        return code;
    }

    public String getPdfTitle() {
        return pdfTitle;
    }


    /**
     * Uses an exact class match and compares codes only, so two instances with the same code but
     * different labels are equal, and two with null codes are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AssetType.class != o.getClass()) return false;
        AssetType assetType = (AssetType) o;
        return Objects.equals(code, assetType.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    public String getValue() {
        return pdfTitle;
    }
}
