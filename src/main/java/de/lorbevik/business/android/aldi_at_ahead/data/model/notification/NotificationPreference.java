/*
 * Holds one entry of a notification-preference JSON payload, which Gson fills by reflection, each
 * @SerializedName key setting the matching field. Only the notification type and the product are
 * read back through getters. The contact, channel-flag and token fields are set by parsing alone
 * and no method here returns them.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.notification;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Product;

public class NotificationPreference {

    @SerializedName("emailAddress")
    private String emailAddress;

    @SerializedName("emailNotificationEnabled")
    private Boolean emailNotificationEnabled;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("notificationType")
    private String notificationType;

    @SerializedName("product")
    private Product product;

    @SerializedName("pushNotificationEnabled")
    private Boolean pushNotificationEnabled;

    @SerializedName("registrationToken")
    private String registrationToken;

    @SerializedName("reminderType")
    private String reminderType;

    @SerializedName("smsNotificationEnabled")
    private Boolean smsNotificationEnabled;

    public String getNotificationType() {
        return notificationType;
    }

    public Product getProduct() {
        return product;
    }
}
