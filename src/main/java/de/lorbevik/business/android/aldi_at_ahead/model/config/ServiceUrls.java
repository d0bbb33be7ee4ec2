/*
 * Carries six service URLs from configuration, for preferences, details, payment, guest checkout,
 * logged-in checkout and warranty. Each is returned exactly as the JSON string arrives, with no
 * parsing or validation.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ServiceUrls {

    @SerializedName("preferences")
    private String preferences;

    @SerializedName("details")
    private String details;

    @SerializedName("paymentPage")
    private String paymentPage;

    /**
     * Guest and logged-in checkout come from two separate keys, so callers pick the URL that
     * matches the session state.
     */
    @SerializedName("checkoutGuest")
    private String checkoutGuest;

    @SerializedName("checkoutLoggedIn")
    private String checkoutLoggedIn;

    @SerializedName("warrantyPortal")
    private String warrantyPortal;

    @NonNull
    public String getCheckoutGuest() {
        return checkoutGuest;
    }

    @NonNull
    public String getCheckoutLoggedIn() {
        return checkoutLoggedIn;
    }

    @NonNull
    public String getDetails() {
        return details;
    }

    @NonNull
    public String getPaymentPage() {
        return paymentPage;
    }

    @NonNull
    public String getPreferences() {
        return preferences;
    }

    @NonNull
    public String getWarrantyPortal() {
        return warrantyPortal;
    }
}
