/*
 * Gson data holder for the analyticsConsentScreen block of ConfigurationRuntime. Each field is
 * filled from the JSON key named in its SerializedName and is only read back through its getter.
 * There is no constructor or setter, so any key missing from the JSON leaves its field null.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the analytics consent screen, its version timestamp and the legal period in months.
 */
public class AnalyticsConsentScreen {

    /**
     * The link is held as a plain string, and nothing here checks its format.
     */
    @SerializedName("analyticsMoreInfoLink")
    private String analyticsMoreInfoLink;
    @SerializedName("analyticsMoreInfoScreenText")
    private String analyticsMoreInfoScreenText;
    @SerializedName("analyticsMoreInfoScreenTitle")
    private String analyticsMoreInfoScreenTitle;
    @SerializedName("changeSettingsButtonLabel")
    private String changeSettingsButtonLabel;
    /**
     * The accept, copy, decline and title texts are separate keys, and each is null on its own
     * when absent.
     */
    @SerializedName("onboardingAnalyticsAccept")
    private String onboardingAnalyticsAccept;
    @SerializedName("onboardingAnalyticsCopy")
    private String onboardingAnalyticsCopy;
    @SerializedName("onboardingAnalyticsDecline")
    private String onboardingAnalyticsDecline;
    @SerializedName("onboardingAnalyticsTitle")
    private String onboardingAnalyticsTitle;
    @SerializedName("saveChangesButtonLabel")
    private String saveChangesButtonLabel;
    /**
     * A boxed Long, so an absent timestamp stays null, and unboxing it to long in a caller would
     * throw NullPointerException.
     */
    @SerializedName("timestamp")
    private Long timestamp;
    /**
     * Kept as text, so a caller that needs a number must parse it and handle a null or non-numeric
     * value.
     */
    @SerializedName("periodLegalInMonths")
    private String periodLegalInMonths;

    public String getAnalyticsMoreInfoLink() {
        return analyticsMoreInfoLink;
    }

    public String getAnalyticsMoreInfoScreenText() {
        return analyticsMoreInfoScreenText;
    }

    public String getAnalyticsMoreInfoScreenTitle() {
        return analyticsMoreInfoScreenTitle;
    }

    public String getChangeSettingsButtonLabel() {
        return changeSettingsButtonLabel;
    }

    public String getOnboardingAnalyticsAccept() {
        return onboardingAnalyticsAccept;
    }

    public String getOnboardingAnalyticsCopy() {
        return onboardingAnalyticsCopy;
    }

    public String getOnboardingAnalyticsDecline() {
        return onboardingAnalyticsDecline;
    }

    public String getOnboardingAnalyticsTitle() {
        return onboardingAnalyticsTitle;
    }

    public String getSaveChangesButtonLabel() {
        return saveChangesButtonLabel;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getPeriodLegalInMonths() {
        return periodLegalInMonths;
    }
}
