/*
 * Holds the dropship delivery texts that DeliveryAndReturns reads from its dropship key, as five
 * description strings plus resource metadata. Each value is whatever the JSON gives, or null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.delivery;

import com.google.gson.annotations.SerializedName;

public class DropshipDeliveryInfo {

    /**
     * The plannery_description key is matched by its exact spelling, which differs from the field
     * name, because Gson relies only on the annotation.
     */
    @SerializedName("plannery_description")
    private String plannearyDescription;

    @SerializedName("introductive_description")
    private String introductiveDescription;

    @SerializedName("intermediate_description")
    private String intermediateDescription;

    @SerializedName("from_and_to_description")
    private String fromAndToDescription;

    @SerializedName("from_description")
    private String fromDescription;

    @SerializedName("resourceType")
    private String resourceType;

    @SerializedName("lastModified")
    private Long lastModified;

    public String getFromAndToDescription() {
        return fromAndToDescription;
    }

    public String getFromDescription() {
        return fromDescription;
    }

    public String getIntermediateDescription() {
        return intermediateDescription;
    }

    public String getIntroductiveDescription() {
        return introductiveDescription;
    }

    public String getPlannearyDescription() {
        return plannearyDescription;
    }
}
