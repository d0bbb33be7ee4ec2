package de.lorbevik.business.android.aldi_at_ahead.content.holder;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;

/**
 * The shop's web page addresses from the app config (base url, checkout and account paths), as
 * RecipeMapper fills them in the order of the config's url block.
 */
public class CheckoutPageData {
    private final String baseUrl;
    private final String paymentPageUrl;
    private final String detailsUrl;
    private final String preferencesUrl;
    private final String checkoutGuestUrl;
    private final String checkoutLoggedinUrl;
    private final boolean onlineShopLive;

    public CheckoutPageData(String baseUrl, String paymentPageUrl, String detailsUrl, String preferencesUrl,
                            String checkoutGuestUrl, String checkoutLoggedinUrl, boolean onlineShopLive,
                            RateAppConfig rateAppConfig, String warrantyPortal) {
        this.baseUrl = baseUrl;
        this.paymentPageUrl = paymentPageUrl;
        this.detailsUrl = detailsUrl;
        this.preferencesUrl = preferencesUrl;
        this.checkoutGuestUrl = checkoutGuestUrl;
        this.checkoutLoggedinUrl = checkoutLoggedinUrl;
        this.onlineShopLive = onlineShopLive;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The shop's own address, against which web links are checked.
     */
    public String getTargetUrl() {
        return baseUrl;
    }

    /**
     * Guest checkout confirmation path (language, e-mail, token).
     */
    public String getMessageTemplate() {
        return checkoutGuestUrl;
    }

    /**
     * Logged-in checkout confirmation path (language, order number, token).
     */
    public String getFallbackTemplate() {
        return checkoutLoggedinUrl;
    }

    public String getTermsPath() {
        return paymentPageUrl;
    }

    public String getPrivacyPath() {
        return detailsUrl;
    }

    public String getImprintPath() {
        return preferencesUrl;
    }

    /**
     * Whether the online shop is live: the payment row shows and the menu's shop links check the
     * profile first.
     */
    public boolean isSectionVisible() {
        return onlineShopLive;
    }

    public boolean isLoggedIn() {
        return onlineShopLive;
    }
}
