/*
 * Holds the body of a back-in-stock reminder request, written by Gson under the listed JSON keys.
 * The reminder type, the OS type and both notification switches are fixed defaults, so only the
 * notification type and the registration token vary.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.reminder;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;

public class BackInStockReminderRequest {
    @SerializedName("reminderType")
    private String reminderType = "Back-in-stock";
    @SerializedName("emailNotificationEnabled")
    private boolean emailNotificationEnabled = true;
    @SerializedName("pushNotificationEnabled")
    private boolean pushNotificationEnabled = true;
    @SerializedName("OSType")
    private String osType = "Android";
    @SerializedName("notificationType")
    private String notificationType;
    @SerializedName("registrationToken")
    private String registrationToken;

    /**
     * Constructor without userId property
     */
    public BackInStockReminderRequest(RegistrationType status, @NonNull String registrationToken) {
        // The notification type is copied from the status name at construction, so a null status
        // throws here and not later.
        notificationType = status.getName();
        this.registrationToken = registrationToken;
    }
}
