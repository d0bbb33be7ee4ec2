/*
 * Gson model of the app configuration, read as a tree. ConfigurationEntity holds the runtime and
 * go-live blocks, and the runtime block fans out into URLs, feature toggles, account options and
 * several lists, each a static nested class or another config type. Nothing is computed, and every
 * getter returns the parsed field as it is. A missing JSON key leaves an object or list field
 * null, a Boolean null, a boolean false and an int 0. Callers walking a path such as runtime,
 * urls, base URL config, base URL must check each step.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.AssetType;

import java.util.ArrayList;
import java.util.List;

/**
 * The app configuration from navigation-menu (and the bundled config.json): the runtime block
 * (URLs, feature toggles, navigation, account options, lists) and the go-live block.
 */
public class ConfigurationEntity {
    /**
     * Either block may be absent from the JSON, so both getters can return null.
     */
    @SerializedName("configurationRuntime")
    private ConfigurationRuntime configurationRuntime;
    @SerializedName("configurationGoLive")
    private GoLiveConfiguration configurationGoLive;

    public ConfigurationRuntime getConfigurationRuntime() {
        return configurationRuntime;
    }

    public GoLiveConfiguration getConfigurationGoLive() {
        return configurationGoLive;
    }

    /**
     * Static nested, so Gson can create it without an outer ConfigurationEntity. Its fields are
     * private with getters only, so nothing outside Gson reassigns them.
     */
    public static class ConfigurationRuntime {
        @SerializedName("urls")
        private Urls urls;
        @SerializedName("featureToggles")
        private FeatureToggles featureToggles;
        /**
         * Like every list here, navigation is null rather than empty when its key is missing, so
         * check it before iterating.
         */
        @SerializedName("navigation")
        private List<Navigation> navigation;
        @SerializedName("analyticsConsentScreen")
        private AnalyticsConsentScreen analyticsConsentScreen;
        /**
         * Declared as ArrayList rather than List, so Gson fills it with an ArrayList and the
         * getter exposes that concrete type.
         */
        @SerializedName("themeConfig")
        private ArrayList<AssetType> themeConfig;
        @SerializedName("mapRadiusConfig")
        private MapRadiusConfig mapRadiusConfig;
        /**
         * forceUpdate and rateAppConfig are separate objects, and each may be null independently
         * of the feature toggles.
         */
        @SerializedName("forceUpdate")
        private ForceUpdate forceUpdate;
        @SerializedName("rateAppConfig")
        private RateAppConfig rateAppConfig;
        @SerializedName("multiLanguage")
        private MultiLanguage multiLanguage;
        @SerializedName("accountOptions")
        private AccountOptions accountOptions;
        /**
         * Key-value pairs are kept as a list, not a map. Duplicate keys are all kept in JSON
         * order, and finding one key means scanning the list.
         */
        @SerializedName("extraList")
        private List<ExtraItem> extraList;
        @SerializedName("sectionItems")
        private List<ContentPage> sectionItems;
        @SerializedName("listings")
        private List<Listing> listings;
        /**
         * safeLinkCriteria is only carried through, and this class does not interpret its entries.
         */
        @SerializedName("safeLinkCriteria")
        private List<SortCriterion> safeLinkCriteria;

        public Urls getUrls() {
            return urls;
        }

        public FeatureToggles getFeatureToggles() {
            return featureToggles;
        }

        /**
         * Returns the parsed list itself, not a copy, as the other list getters do. A caller that
         * sorts or edits it changes the configuration every other reader sees.
         */
        public List<Navigation> getNavigation() {
            return navigation;
        }

        public AnalyticsConsentScreen getAnalyticsConsentScreen() {
            return analyticsConsentScreen;
        }

        public ArrayList<AssetType> getThemeConfig() {
            return themeConfig;
        }

        public MapRadiusConfig getMapRadiusConfig() {
            return mapRadiusConfig;
        }

        public ForceUpdate getForceUpdate() {
            return forceUpdate;
        }

        public RateAppConfig getRateAppConfig() {
            return rateAppConfig;
        }

        public MultiLanguage getMultiLanguage() {
            return multiLanguage;
        }

        public AccountOptions getAccountOptions() {
            return accountOptions;
        }

        public List<ExtraItem> getExtraList() {
            return extraList;
        }

        public List<ContentPage> getSectionItems() {
            return sectionItems;
        }

        public List<Listing> getListings() {
            return listings;
        }

        public List<SortCriterion> getSafeLinkCriteria() {
            return safeLinkCriteria;
        }
    }

    /**
     * Urls only groups two sub-objects, so a URL string is reached one level further down, through
     * baseUrlConfig or checkoutUrls.
     */
    public static class Urls {
        @SerializedName("baseUrlConfig")
        private BaseUrlConfig baseUrlConfig;
        @SerializedName("checkoutUrls")
        private CheckoutUrls checkoutUrls;

        /**
         * Null when baseUrlConfig is absent, so getBaseUrlConfig().getBaseUrl() needs a guard in
         * between.
         */
        public BaseUrlConfig getBaseUrlConfig() {
            return baseUrlConfig;
        }

        public CheckoutUrls getCheckoutUrls() {
            return checkoutUrls;
        }
    }

    /**
     * Wrapper for a single baseUrl field, matching a nested object in the JSON rather than a plain
     * string.
     */
    public static class BaseUrlConfig {
        @SerializedName("baseUrl")
        private String baseUrl;

        public String getBaseUrl() {
            return baseUrl;
        }
    }

    /**
     * Each checkout address is an unchecked string and is null when its key is absent.
     */
    public static class CheckoutUrls {
        @SerializedName("paymentPageUrl")
        private String paymentPageUrl;
        @SerializedName("detailsUrl")
        private String detailsUrl;
        @SerializedName("preferencesUrl")
        private String preferencesUrl;
        @SerializedName("checkoutGuestUrl")
        private String checkoutGuestUrl;
        @SerializedName("checkoutLoggedinUrl")
        private String checkoutLoggedinUrl;
        @SerializedName("warrantyPortal")
        private String warrantyPortal;

        public String getPaymentPageUrl() {
            return paymentPageUrl;
        }

        public String getDetailsUrl() {
            return detailsUrl;
        }

        public String getPreferencesUrl() {
            return preferencesUrl;
        }

        public String getCheckoutGuestUrl() {
            return checkoutGuestUrl;
        }

        public String getCheckoutLoggedinUrl() {
            return checkoutLoggedinUrl;
        }

        public String getWarrantyPortal() {
            return warrantyPortal;
        }
    }

    /**
     * Toggles come in two kinds: primitive booleans read as false when their key is missing, while
     * Boolean fields stay null.
     */
    public static class FeatureToggles {
        @SerializedName("themeConfigActivated")
        private boolean themeConfigActivated;
        @SerializedName("showStoreChecker")
        private boolean showStoreChecker;
        @SerializedName("showNorthChecker")
        private boolean showNorthChecker;
        @SerializedName("showAdjacentChecker")
        private boolean showAdjacentChecker;
        @SerializedName("customStockCheck")
        private boolean customStockCheck;
        /**
         * A Boolean, so isRecipesEnabled can return null. A caller writing if
         * (toggles.isRecipesEnabled()) would throw NullPointerException on unboxing unless it
         * checks for null or compares with Boolean.TRUE.
         */
        @SerializedName("recipesEnabled")
        private Boolean recipesEnabled;
        /**
         * Held as text with no format enforced here, so a caller comparing versions must parse it
         * and handle null.
         */
        @SerializedName("minAppVersion")
        private String minAppVersion;
        /**
         * A missing key gives 0 here, not null, so an absent value cannot be told apart from a
         * real 0.
         */
        @SerializedName("latestAppVersion")
        private int latestAppVersion;
        @SerializedName("appStoreUrl")
        private int appStoreUrl;
        @SerializedName("productSearchEnabled")
        private Boolean productSearchEnabled;
        @SerializedName("barcodeScannerEnabled")
        private Boolean barcodeScannerEnabled;
        @SerializedName("storeLocatorEnabled")
        private Boolean storeLocatorEnabled;
        @SerializedName("shoppingListEnabled")
        private Boolean shoppingListEnabled;
        @SerializedName("pushNotificationsEnabled")
        private Boolean pushNotificationsEnabled;
        /**
         * Nothing here ties themeName to themeConfigActivated or to the runtime themeConfig list,
         * and the three are parsed independently.
         */
        @SerializedName("themeName")
        private String themeName;
        @SerializedName("wishlistEnabled")
        private Boolean wishlistEnabled;
        @SerializedName("productReviewsEnabled")
        private Boolean productReviewsEnabled;
        /**
         * A primitive boolean like the first five toggles, so an absent stockCheckRadius reads as
         * false.
         */
        @SerializedName("stockCheckRadius")
        private boolean stockCheckRadius;
        @SerializedName("loyaltyEnabled")
        private Boolean loyaltyEnabled;
        @SerializedName("couponsEnabled")
        private Boolean couponsEnabled;
        @SerializedName("trolleyEnabled")
        private Boolean trolleyEnabled;
        @SerializedName("storeModeEnabled")
        private Boolean storeModeEnabled;
        @SerializedName("darkModeEnabled")
        private Boolean darkModeEnabled;
        @SerializedName("weeklyAdsEnabled")
        private Boolean weeklyAdsEnabled;
        @SerializedName("voiceSearchEnabled")
        private Boolean voiceSearchEnabled;

        /**
         * Each getter only returns its field, with no fallback and no combining of toggles.
         */
        public boolean isThemeConfigActivated() {
            return themeConfigActivated;
        }

        public boolean isShowStoreChecker() {
            return showStoreChecker;
        }

        public boolean isShowNorthChecker() {
            return showNorthChecker;
        }

        public boolean isShowAdjacentChecker() {
            return showAdjacentChecker;
        }

        public boolean isCustomStockCheck() {
            return customStockCheck;
        }

        public Boolean isRecipesEnabled() {
            return recipesEnabled;
        }

        public String getMinAppVersion() {
            return minAppVersion;
        }

        public int getLatestAppVersion() {
            return latestAppVersion;
        }

        public int getAppStoreUrl() {
            return appStoreUrl;
        }

        public Boolean isProductSearchEnabled() {
            return productSearchEnabled;
        }

        public Boolean isBarcodeScannerEnabled() {
            return barcodeScannerEnabled;
        }

        public Boolean isStoreLocatorEnabled() {
            return storeLocatorEnabled;
        }

        public Boolean isShoppingListEnabled() {
            return shoppingListEnabled;
        }

        public Boolean isPushNotificationsEnabled() {
            return pushNotificationsEnabled;
        }

        public String getThemeName() {
            return themeName;
        }

        public Boolean isWishlistEnabled() {
            return wishlistEnabled;
        }

        public Boolean isProductReviewsEnabled() {
            return productReviewsEnabled;
        }

        public boolean getStockCheckRadius() {
            return stockCheckRadius;
        }

        public Boolean isLoyaltyEnabled() {
            return loyaltyEnabled;
        }

        public Boolean isCouponsEnabled() {
            return couponsEnabled;
        }

        public Boolean isTrolleyEnabled() {
            return trolleyEnabled;
        }

        public Boolean isStoreModeEnabled() {
            return storeModeEnabled;
        }

        public Boolean isDarkModeEnabled() {
            return darkModeEnabled;
        }

        public Boolean isWeeklyAdsEnabled() {
            return weeklyAdsEnabled;
        }

        public Boolean isVoiceSearchEnabled() {
            return voiceSearchEnabled;
        }
    }

    /**
     * All options are primitive, so a missing key means disabled. If the whole accountOptions
     * block is missing, the runtime getter returns null instead, so check that before reading any
     * option.
     */
    public static class AccountOptions {
        @SerializedName("loginEnabled")
        private boolean loginEnabled;
        @SerializedName("registrationEnabled")
        private boolean registrationEnabled;
        @SerializedName("guestModeEnabled")
        private boolean guestModeEnabled;
        @SerializedName("socialLoginEnabled")
        private boolean socialLoginEnabled;
        @SerializedName("biometricLoginEnabled")
        private boolean biometricLoginEnabled;
        @SerializedName("accountDeletionEnabled")
        private boolean accountDeletionEnabled;

        public boolean isLoginEnabled() {
            return loginEnabled;
        }

        public boolean isRegistrationEnabled() {
            return registrationEnabled;
        }

        public boolean isGuestModeEnabled() {
            return guestModeEnabled;
        }

        public boolean isSocialLoginEnabled() {
            return socialLoginEnabled;
        }

        public boolean isBiometricLoginEnabled() {
            return biometricLoginEnabled;
        }

        public boolean isAccountDeletionEnabled() {
            return accountDeletionEnabled;
        }
    }

    /**
     * The extraList entry type: a free-form key with a string value, neither of them checked or
     * required.
     */
    public static class ExtraItem {
        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;

        /**
         * Keys come back exactly as parsed, with no trimming or case folding, so matching is up to
         * the caller.
         */
        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One entry of listings: a code paired with a label, both null when absent.
     */
    public static class Listing {
        @SerializedName("code")
        private String code;
        @SerializedName("label")
        private String label;

        public String getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }
    }
}
