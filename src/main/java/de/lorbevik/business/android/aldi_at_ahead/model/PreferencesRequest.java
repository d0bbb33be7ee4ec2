/*
 * Pairs a user id and a contact email with a list of newsletter subscription entries, sent under
 * userId, contactEmail and preferences. The values are set once in the constructor and have no
 * getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.NewsletterSubscriptionRequest;

import java.util.List;

/**
 * A data class to hold the user's preferences.
 */
public class PreferencesRequest {

    @SerializedName("userId")
    private String userId;

    @SerializedName("contactEmail")
    private String contactEmail;

    /**
     * Stored by reference. Neither null nor an empty list is rejected here.
     */
    @SerializedName("preferences")
    private List<NewsletterSubscriptionRequest> preferences;

    public PreferencesRequest(String userId, String contactEmail, List<NewsletterSubscriptionRequest> preferences) {
        this.userId = userId;
        this.contactEmail = contactEmail;
        this.preferences = preferences;
    }
}
