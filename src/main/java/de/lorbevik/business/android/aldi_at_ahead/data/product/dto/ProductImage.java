/*
 * One entry in a product's image list, as Gson reads it; every getter may return null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ProductImage {

    @SerializedName("altText")
    private String altText;

    @SerializedName("format")
    private String format;

    /**
     * Gson accepts either galleryIndex or index as the key; if a JSON object carries both, the one
     * read last wins.
     */
    @SerializedName(value = "galleryIndex", alternate = "index")
    private Integer galleryIndex;

    @SerializedName("imageType")
    private String imageType;

    @SerializedName("url")
    private String url;

    @Nullable
    public String getAltText() {
        return altText;
    }

    @Nullable
    public String getFormat() {
        return format;
    }

    @Nullable
    public Integer getGalleryIndex() {
        return galleryIndex;
    }

    @Nullable
    public String getImageType() {
        return imageType;
    }

    @Nullable
    public String getUrl() {
        return url;
    }
}
