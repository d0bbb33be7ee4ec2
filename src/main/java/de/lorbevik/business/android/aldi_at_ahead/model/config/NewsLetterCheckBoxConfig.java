/*
 * Gson reads the registration's newsletter settings into this class: a list of Preference entries,
 * a direct-marketing string and three switches, all returned as stored.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The newsletter and direct marketing check boxes of registration and their preference ids.
 */
public class NewsLetterCheckBoxConfig {

    /**
     * This is null if the preferences key is absent, so code that iterates the list must check for
     * null first.
     */
    @SerializedName("preferences")
    private List<Preference> preferences;
    @SerializedName("directMarketing")
    private String directMarketing;
    /**
     * The three switches are primitive boolean, so any switch missing from the JSON reads as
     * false.
     */
    @SerializedName("checkNewsLetter")
    private boolean checkNewsLetter;
    @SerializedName("checkDirectMarketing")
    private boolean checkDirectMarketing;
    @SerializedName("checkNewsletterAndDirectMarketing")
    private boolean checkNewsletterAndDirectMarketing;

    public List<Preference> getPreferences() {
        return preferences;
    }

    public String getDirectMarketing() {
        return directMarketing;
    }

    public boolean isCheckNewsLetter() {
        return checkNewsLetter;
    }

    public boolean isCheckDirectMarketing() {
        return checkDirectMarketing;
    }

    public boolean getCheckNewsletterAndDirectMarketing() {
        return checkNewsletterAndDirectMarketing;
    }
}
