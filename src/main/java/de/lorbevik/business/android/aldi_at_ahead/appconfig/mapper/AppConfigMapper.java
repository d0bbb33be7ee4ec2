/*
 * Builds the app-wide AppConfig from a downloaded ConfigurationEntity. map first resets the
 * instance fields below. It then lets applyConfig copy URLs and five feature toggles into them
 * when a URL block exists. Last, it makes one large AppConfig constructor call that mixes those
 * fields with values read straight from the runtime and go-live blocks. Sub-objects come from
 * three injected mappers, for navigation entries, the analytics consent screen and the
 * multi-language settings. The fields only carry values between the steps of a single map call,
 * which is why each call starts by resetting them.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.model.config.ForceUpdate;
import de.lorbevik.business.android.aldi_at_ahead.model.config.MapRadiusConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StoreDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.PolicyConfig;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Turns the downloaded configuration into an AppConfig. Preconditions: runtime configuration,
 * its feature toggles and analytics consent screen, and the go-live configuration with its
 * settings are all non-null, since map reads them unchecked.
 */
public class AppConfigMapper extends DataMapper<ConfigurationEntity, AppConfig> {

    /**
     * Its mapList turns the runtime navigation list into the first AppConfig argument.
     */
    @NonNull
    private StoreDataMapper navigationDataMapper;
    /**
     * Maps the runtime analytics consent screen into the second AppConfig argument; see
     * ConsentMapper.
     */
    @NonNull
    private ConsentMapper consentForAnalyticsScreenDataMapper;
    /**
     * Handed to ObjectUtils.parseIntOrDefault as the default for the consent screen's period-legal
     * value.
     */
    private static final int DEFAULT_PERIOD_LEGAL_IN_MONTHS = 12;
    /**
     * Applied to the runtime multi-language block through ObjectUtils.mapOrDefault near the end of
     * the AppConfig arguments.
     */
    @NonNull
    private MultiLanguageMapper multiLanguageDataMapper;

    /**
     * Filled by applyConfig and then passed to AppConfig. A URL stays null and a toggle false
     * on a new instance when its block is missing.
     */
    String baseUrl = null;
    String paymentPageUrl = null;
    String detailsUrl = null;
    String prefrencesUrl = null;
    String checkoutGuestUrl = null;
    String checkoutLoggedinUrl = null;
    String warrantyPortal = null;
    boolean isThemeConfigActivated = false;

    boolean showStoreChecker = false;
    boolean showNorthChecker = false;
    boolean showAdjacentChecker = false;
    boolean isCustomStockCheck = false;

    /**
     * The three mappers are stored once and reused by every map call; the mapper has no other
     * dependencies.
     */
    @Inject
    public AppConfigMapper(@NonNull StoreDataMapper navigationDataMapper,
                           @NonNull ConsentMapper consentForAnalyticsScreenDataMapper,
                           @NonNull MultiLanguageMapper multiLanguageDataMapper) {
        this.navigationDataMapper = navigationDataMapper;
        this.consentForAnalyticsScreenDataMapper = consentForAnalyticsScreenDataMapper;
        this.multiLanguageDataMapper = multiLanguageDataMapper;
    }

    /**
     * Requires getConfigurationRuntime() and getUrls() to be non-null, since it reads them without
     * checks; map tests both before calling. Each inner block (base URL, checkout URLs, feature
     * toggles) is applied only when present. A missing block leaves its fields at the values map
     * just reset them to.
     */
    private void applyConfig(@NonNull ConfigurationEntity configRuntime) {
        if (configRuntime.getConfigurationRuntime().getUrls().getBaseUrlConfig() != null) {
            baseUrl = configRuntime.getConfigurationRuntime().getUrls().getBaseUrlConfig().getBaseUrl();
        }
        // Example: a URL block with a base URL entry but no checkout entry gives baseUrl its
        // value, while the six checkout-related URLs stay null.
        if (configRuntime.getConfigurationRuntime().getUrls().getCheckoutUrls() != null) {
            paymentPageUrl = configRuntime.getConfigurationRuntime().getUrls().getCheckoutUrls().getPaymentPageUrl();
            detailsUrl = configRuntime.getConfigurationRuntime().getUrls().getCheckoutUrls().getDetailsUrl();
            prefrencesUrl = configRuntime.getConfigurationRuntime().getUrls().getCheckoutUrls().getPreferencesUrl();
            checkoutGuestUrl = configRuntime.getConfigurationRuntime().getUrls().getCheckoutUrls().getCheckoutGuestUrl();
            checkoutLoggedinUrl = configRuntime.getConfigurationRuntime().getUrls().getCheckoutUrls().getCheckoutLoggedinUrl();
            warrantyPortal = configRuntime.getConfigurationRuntime().getUrls().getCheckoutUrls().getWarrantyPortal();
        }
        // These five toggles are read only here. Because applyConfig runs only when URLs are
        // present, a config without URLs leaves them false.
        if (configRuntime.getConfigurationRuntime().getFeatureToggles() != null) {
            isThemeConfigActivated = configRuntime.getConfigurationRuntime().getFeatureToggles().isThemeConfigActivated();
            showStoreChecker = configRuntime.getConfigurationRuntime().getFeatureToggles().isShowStoreChecker();
            showNorthChecker = configRuntime.getConfigurationRuntime().getFeatureToggles().isShowNorthChecker();
            showAdjacentChecker = configRuntime.getConfigurationRuntime().getFeatureToggles().isShowAdjacentChecker();
            isCustomStockCheck = configRuntime.getConfigurationRuntime().getFeatureToggles().isCustomStockCheck();
        }
    }

    /**
     * Returns a new AppConfig on each call. Its values come from three places: the instance fields
     * set by the reset and by applyConfig, the injected mappers, and direct reads of the runtime
     * and go-live blocks. Many of the direct reads are wrapped in firstNonNull with a fixed
     * default.
     */
    @NonNull
    @Override
    public AppConfig map(@NonNull ConfigurationEntity source) {

        // Object defaults used in the call below: a missing map radius or rate-app block becomes a
        // new empty config, and a missing force-update block becomes a ForceUpdate built from two
        // empty strings. A missing theme name becomes an empty string. Go-live values such as
        // market, country, currency, language and time zone are passed without defaults, and the
        // whole go-live block is passed as well.
        AppConfig checkoutState;

        // Reset at the start of every call because these are instance fields. Without it, mapping
        // a source that lacks URLs after one that had them would hand the earlier source's URLs to
        // the new AppConfig.
        baseUrl = paymentPageUrl = detailsUrl = prefrencesUrl = checkoutGuestUrl = checkoutLoggedinUrl = warrantyPortal = null;
        // The five toggles are reset for the same reason, so a source without feature toggles or
        // without URLs gets false rather than a previous value.
        isThemeConfigActivated = showStoreChecker = showNorthChecker = showAdjacentChecker = isCustomStockCheck = false;
        // applyConfig reads getUrls() without its own check, so both levels are tested here; when
        // either is null, all seven URL fields reach AppConfig as null.
        if (source.getConfigurationRuntime() != null && source.getConfigurationRuntime().getUrls() != null)
            applyConfig(source);

        // Argument order must match the AppConfig constructor; adjacent booleans and Strings
        // swap without a compile error. Product search, store locator and push notifications
        // default to true, other toggles to false. Each account option is null-checked, so a
        // missing block yields false. Multi-language falls back to disabled with no languages.
        checkoutState = new AppConfig(navigationDataMapper.mapList(source.getConfigurationRuntime().getNavigation()),
                consentForAnalyticsScreenDataMapper.map(source.getConfigurationRuntime().getAnalyticsConsentScreen()),
                source.getConfigurationGoLive().getGoLiveSettings().getMarket(),
                ObjectUtils.parseIntOrDefault(source.getConfigurationRuntime().getAnalyticsConsentScreen().getPeriodLegalInMonths(), DEFAULT_PERIOD_LEGAL_IN_MONTHS),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isRecipesEnabled(), false),
                source.getConfigurationGoLive().getGoLiveSettings().getCountry(),
                source.getConfigurationGoLive().getGoLiveSettings().getCurrency(),
                source.getConfigurationGoLive().getGoLiveSettings().getLanguage(),
                baseUrl,
                paymentPageUrl,
                detailsUrl,
                prefrencesUrl,
                checkoutGuestUrl,
                checkoutLoggedinUrl,
                warrantyPortal,
                source.getConfigurationGoLive(),
                isThemeConfigActivated,
                source.getConfigurationRuntime().getThemeConfig(),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getMapRadiusConfig(), new MapRadiusConfig()),
                source.getConfigurationRuntime().getFeatureToggles().getMinAppVersion(),
                source.getConfigurationRuntime().getFeatureToggles().getLatestAppVersion(),
                source.getConfigurationRuntime().getFeatureToggles().getAppStoreUrl(),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isProductSearchEnabled(), true),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isBarcodeScannerEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isStoreLocatorEnabled(), true),
                source.getConfigurationGoLive().getGoLiveSettings().getTimeZone(),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isShoppingListEnabled(), false),
                showStoreChecker,
                showNorthChecker,
                ObjectUtils.firstNonNull(showAdjacentChecker, false),
                ObjectUtils.firstNonNull(source.getConfigurationGoLive().getGoLiveSettings().isOnlineShopLive(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getForceUpdate(), new ForceUpdate("", "")),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getRateAppConfig(), new RateAppConfig()),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isPushNotificationsEnabled(), true),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().getThemeName(), ""),
                isCustomStockCheck,
                ObjectUtils.firstNonNull(source.getConfigurationGoLive().getGoLiveSettings().isRecipesLive(), false),
                ObjectUtils.firstNonNull(source.getConfigurationGoLive().getGoLiveSettings().isOffersLive(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isWishlistEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isProductReviewsEnabled(), false),
                ObjectUtils.mapOrDefault(multiLanguageDataMapper, source.getConfigurationRuntime().getMultiLanguage(), new PolicyConfig(false, Collections.emptyList())),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getAccountOptions() != null && source.getConfigurationRuntime().getAccountOptions().isLoginEnabled(), false),
                source.getConfigurationRuntime().getFeatureToggles().getStockCheckRadius(),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isLoyaltyEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isCouponsEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getAccountOptions() != null && source.getConfigurationRuntime().getAccountOptions().isRegistrationEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getAccountOptions() != null && source.getConfigurationRuntime().getAccountOptions().isGuestModeEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getAccountOptions() != null && source.getConfigurationRuntime().getAccountOptions().isSocialLoginEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getAccountOptions() != null && source.getConfigurationRuntime().getAccountOptions().isBiometricLoginEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getAccountOptions() != null && source.getConfigurationRuntime().getAccountOptions().isAccountDeletionEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isTrolleyEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isStoreModeEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isDarkModeEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isWeeklyAdsEnabled(), false),
                ObjectUtils.firstNonNull(source.getConfigurationRuntime().getFeatureToggles().isVoiceSearchEnabled(), false));
        // Later calls reassign the fields, but that cannot change the values already passed into
        // this object.
        return checkoutState;
    }
}
