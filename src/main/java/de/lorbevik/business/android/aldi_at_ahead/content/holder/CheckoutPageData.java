/*
 * Immutable holder of page paths, templates and flags. All nine fields are final and set only in
 * the constructor. Nothing is derived or checked; each getter returns the stored value unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.holder;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;

/**
 * The web pages of the app's configuration (RecipeMapper fills it from the AppConfig): the
 * web base url, the account pages, the guest and logged-in checkout templates, whether the online
 * shop is live, and the warranty portal.
 */
public class CheckoutPageData {
    private final String baseUrl;
    private final String termsPath;
    private final String privacyPath;
    private final String imprintPath;
    private final String messageTemplate;
    private final String fallbackTemplate;
    /**
     * One flag backs two getters: isSectionVisible and isLoggedIn both return it, so the two
     * always give the same answer.
     */
    private final boolean onlineShopLive;
    private final RateAppConfig rateAppConfig;
    private final String targetUrl;

    /**
     * Takes each value as given, with no null checks or trimming. Callers must pass exactly what
     * the getters should later return.
     */
    public CheckoutPageData(String baseUrl, String termsPath, String privacyPath, String imprintPath,
                            String messageTemplate, String fallbackTemplate, boolean onlineShopLive,
                            RateAppConfig rateAppConfig, String targetUrl) {
        this.baseUrl = baseUrl;
        this.termsPath = termsPath;
        this.privacyPath = privacyPath;
        this.imprintPath = imprintPath;
        this.messageTemplate = messageTemplate;
        this.fallbackTemplate = fallbackTemplate;
        this.onlineShopLive = onlineShopLive;
        this.rateAppConfig = rateAppConfig;
        this.targetUrl = targetUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getTermsPath() {
        return termsPath;
    }

    public String getPrivacyPath() {
        return privacyPath;
    }

    public String getImprintPath() {
        return imprintPath;
    }

    public String getMessageTemplate() {
        return messageTemplate;
    }

    public String getFallbackTemplate() {
        return fallbackTemplate;
    }

    /**
     * Reads the same onlineShopLive field as isLoggedIn below.
     */
    public boolean isSectionVisible() {
        return onlineShopLive;
    }

    public boolean isLoggedIn() {
        return onlineShopLive;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
