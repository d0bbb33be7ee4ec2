/*
 * Holds the go-live part of the configuration as Gson fills it from JSON. Each field takes the key
 * named in its SerializedName annotation. The outer class hands out the nested GoLiveSettings, the
 * newsletter check-box block and the modification time, and GoLiveSettings holds the per-feature
 * flags. Nothing here computes or checks values, so a key absent from the JSON leaves its field at
 * the Java default.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * The go-live block of the configuration: market settings, the newsletter check boxes and the
 * configuration's last modification time.
 */
public class GoLiveConfiguration {
    @SerializedName("goLiveSettings")
    private GoLiveSettings goLiveSettings;
    @SerializedName("newsLetterCheckBoxConfig")
    private NewsLetterCheckBoxConfig newsLetterCheckBoxConfig;
    /**
     * Boxed Long, so a missing lastModified key gives null rather than 0, and callers must check
     * for null before unboxing it.
     */
    @SerializedName("lastModified")
    private Long lastModified;

    public GoLiveSettings getGoLiveSettings() {
        return goLiveSettings;
    }

    public NewsLetterCheckBoxConfig getNewsLetterCheckBoxConfig() {
        return newsLetterCheckBoxConfig;
    }

    public Long getLastModified() {
        return lastModified;
    }

    /**
     * The first five flags are primitive boolean and read as false when their key is absent, while
     * the three Live flags are Boolean and stay null in that case.
     */
    public static class GoLiveSettings {
        @SerializedName("market")
        private boolean market;
        @SerializedName("country")
        private boolean country;
        @SerializedName("currency")
        private boolean currency;
        @SerializedName("language")
        private boolean language;
        @SerializedName("timeZone")
        private boolean timeZone;
        @SerializedName("onlineShopLive")
        private Boolean onlineShopLive;
        @SerializedName("recipesLive")
        private Boolean recipesLive;
        @SerializedName("offersLive")
        private Boolean offersLive;

        public boolean getMarket() {
            return market;
        }

        public boolean getCountry() {
            return country;
        }

        public boolean getCurrency() {
            return currency;
        }

        public boolean getLanguage() {
            return language;
        }

        public boolean getTimeZone() {
            return timeZone;
        }

        /**
         * This can return null when onlineShopLive was absent, and using it directly in a
         * condition would then throw NullPointerException on unboxing.
         */
        public Boolean isOnlineShopLive() {
            return onlineShopLive;
        }

        public Boolean isRecipesLive() {
            return recipesLive;
        }

        public Boolean isOffersLive() {
            return offersLive;
        }
    }
}
