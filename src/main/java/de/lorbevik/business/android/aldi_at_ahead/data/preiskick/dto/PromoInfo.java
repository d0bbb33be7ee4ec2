/*
 * Gson model for one promotion: a title, an external id, an image URL, link and alt text, a
 * last-modified value, a resource type, and a list of SubType entries that each give a label and
 * an id.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoInfo
{
    @SerializedName("preiskick_title")
    private String preikickTitle;

    @SerializedName("preiskick_hybris_id")
    private String preikickHybrisId;

    @SerializedName("preiskick_image_alt_text")
    private String altText;

    @SerializedName("resourceType")
    private String resourceType;

    /**
     * Kept as the raw JSON string; any date parsing is left to the caller.
     */
    @SerializedName("lastModified")
    private String lastModified;

    /**
     * Null, not empty, when the key is absent from the JSON.
     */
    @SerializedName("promo_subtypes_multifield")
    private List<SubType> promoSubTypes;

    @SerializedName("preiskickImageS7Url")
    private String preikickImageUrl;

    @SerializedName("preiskick_image_link")
    private String preikickImageLink;

    /**
     * These getters carry no nullability annotations, and any of them returns null when its key is
     * missing.
     */
    public String getAltText() {
        return altText;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getPreikickHybrisId() {
        return preikickHybrisId;
    }

    public String getPreikickImageLink() {
        return preikickImageLink;
    }

    public String getPreikickImageUrl() {
        return preikickImageUrl;
    }

    public String getPreikickTitle() {
        return preikickTitle;
    }

    public List<SubType> getPromoSubTypes() {
        return promoSubTypes;
    }

    public String getResourceType() {
        return resourceType;
    }
}
