/*
 * Request body for a newsletter subscription, shaped for Gson. Each field carries a
 * @SerializedName, so its JSON key stays fixed even if the Java field is renamed.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class NewsletterSubscriptionRequest {

    @SerializedName("preferenceID")
    @NonNull
    private String preferenceId;
    @SerializedName("source")
    @NonNull
    private String source;
    @SerializedName("preferenceOptin")
    private boolean preferenceOptin;
    @SerializedName("remoteAddress")
    private String remoteAddress;
    /**
     * Serialized under the key doiNeeded. Renaming the field changes nothing on the wire, but
     * editing the annotation changes the JSON sent.
     */
    @SerializedName("doiNeeded")
    private boolean doINeeded;

    public NewsletterSubscriptionRequest(@NonNull String preferenceId, @NonNull String source, boolean preferenceOptin, String remoteAddress, boolean doINeeded) {
        this.preferenceId = preferenceId;
        this.source = source;
        this.preferenceOptin = preferenceOptin;
        this.remoteAddress = remoteAddress;
        this.doINeeded = doINeeded;
    }
}
