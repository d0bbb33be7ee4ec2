/*
 * Wraps the notification preferences found under the JSON key "productInterestsList". When that
 * key is absent, the getter returns null, not an empty list.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationPreferenceList {

    @SerializedName("productInterestsList")
    private List<NotificationPreference> productInterestsList;

    public List<NotificationPreference> getProductInterestsList() {
        return productInterestsList;
    }
}
