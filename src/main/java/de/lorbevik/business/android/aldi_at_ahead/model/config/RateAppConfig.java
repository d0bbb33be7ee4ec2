/*
 * Gson fills the rate-the-app settings into this class: a master switch, two day criteria kept as
 * strings, and one switch per event that may trigger the prompt. The class evaluates none of them,
 * and each getter returns the stored value.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * When the rate-the-app prompt may show: day criteria and the moments that trigger it.
 */
public class RateAppConfig {

    @SerializedName("enableAndroidRateApp")
    private boolean enableAndroidRateApp;
    /**
     * The day criteria are Strings, so code that compares them with day counts must parse them and
     * handle null or non-numeric text.
     */
    @SerializedName("criteriaDaysLastDisplay")
    private String criteriaDaysLastDisplay;
    @SerializedName("criteriaDaysLastInstallation")
    private String criteriaDaysLastInstallation;
    /**
     * Every switch here is primitive boolean, so a key absent from the JSON reads as false.
     */
    @SerializedName("favouriteStorePopup")
    private boolean favouriteStorePopup;
    @SerializedName("newsletterRegistrationPopup")
    private boolean newsletterRegistrationPopup;
    @SerializedName("productSavedPopup")
    private boolean productSavedPopup;
    @SerializedName("recipeSavedPopup")
    private boolean recipeSavedPopup;
    @SerializedName("socialSharePopup")
    private boolean socialSharePopup;
    /**
     * The field and key keep the spelling successfull. Changing the SerializedName value would
     * stop it matching the JSON key.
     */
    @SerializedName("successfullCheckoutPopup")
    private boolean successfullCheckoutPopup;

    public boolean isEnableAndroidRateApp() {
        return enableAndroidRateApp;
    }

    public String getCriteriaDaysLastDisplay() {
        return criteriaDaysLastDisplay;
    }

    public String getCriteriaDaysLastInstallation() {
        return criteriaDaysLastInstallation;
    }

    public boolean isFavouriteStorePopup() {
        return favouriteStorePopup;
    }

    public boolean isNewsletterRegistrationPopup() {
        return newsletterRegistrationPopup;
    }

    public boolean isProductSavedPopup() {
        return productSavedPopup;
    }

    public boolean isRecipeSavedPopup() {
        return recipeSavedPopup;
    }

    public boolean isSocialSharePopup() {
        return socialSharePopup;
    }

    public boolean isSuccessfullCheckoutPopup() {
        return successfullCheckoutPopup;
    }
}
