/*
 * Describes one delivery option inside ProductDeliveryList. Its texts, icon reference, price and
 * read-more link are all kept as the raw strings the JSON supplies, and nothing here parses or
 * formats them.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.delivery;

import com.google.gson.annotations.SerializedName;

public class DeliveryQualifier {

    @SerializedName("resourceType")
    private String resourceType;

    @SerializedName("lastModified")
    private Long lastModified;

    /**
     * This is fed by the formattedValue key, not by delivery_qualifier_price, so the two price
     * strings come from different JSON fields and either one can be null on its own.
     */
    @SerializedName("formattedValue")
    private String priceFormattedValue;

    @SerializedName("delivery_qualifier_description")
    private String deliveryQualifierDescription;

    @SerializedName("delivery_qualifier_icon")
    private String deliveryQualifierIcon;

    /**
     * The snake_case keys must match the JSON exactly. Renaming a Java field is harmless, but
     * editing an annotation string makes Gson leave that field null.
     */
    @SerializedName("delivery_qualifier_identifier")
    private String deliveryQualifierIdentifier;

    @SerializedName("delivery_qualifier_price")
    private String deliveryQualifierPrice;

    @SerializedName("delivery_qualifier_read_more_title")
    private String deliveryQualifierReadMoreTitle;

    @SerializedName("delivery_qualifier_read_more_url")
    private String deliveryQualifierReadMoreUrl;

    @SerializedName("delivery_qualifier_title")
    private String deliveryQualifierTitle;

    public String getDeliveryQualifierDescription() {
        return deliveryQualifierDescription;
    }

    public String getDeliveryQualifierIcon() {
        return deliveryQualifierIcon;
    }

    public String getDeliveryQualifierIdentifier() {
        return deliveryQualifierIdentifier;
    }

    public String getDeliveryQualifierPrice() {
        return deliveryQualifierPrice;
    }

    public String getDeliveryQualifierReadMoreTitle() {
        return deliveryQualifierReadMoreTitle;
    }

    public String getDeliveryQualifierReadMoreUrl() {
        return deliveryQualifierReadMoreUrl;
    }

    public String getDeliveryQualifierTitle() {
        return deliveryQualifierTitle;
    }

    public String getPriceFormattedValue() {
        return priceFormattedValue;
    }
}
