/*
 * Carries customer flags and an address string that Gson parses from the customer JSON object. The
 * flags are boxed Booleans, so an absent key yields null, and callers unboxing them must check
 * first.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class CustomerProfile {
    @SerializedName("isSocialUser")
    private Boolean isSocialUser;

    @SerializedName("isValidCustomer")
    private Boolean isValidCustomer;

    @SerializedName("email")
    private String email;

    public String getFirstName() {
        return email;
    }

    public Boolean getTermsAccepted() {
        return isSocialUser;
    }

    public Boolean getEmailVerified() {
        return isValidCustomer;
    }
}
