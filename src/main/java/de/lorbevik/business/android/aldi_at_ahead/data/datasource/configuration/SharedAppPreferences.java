/*
 * Implements the app settings on top of PreferenceStore by mapping each setting to a fixed key
 * string, with a default of false or 0 when nothing is stored. The fixed timestamp getters return
 * 0 for an unset value, while getTimestamp turns 0 into null, so the two styles report absence
 * differently. TimestampKey supplies the key strings for the generic timestamp pair.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import javax.inject.Inject;

public class SharedAppPreferences implements AppPreferences {

    @NonNull
    private PreferenceStore preferenceStorage;

    @Inject
    public SharedAppPreferences(@NonNull PreferenceStore preferenceStorage) {
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public Long getAppUpdateTimestamp() {
        // Returns 0, not null, when nothing has been stored yet.
        return preferenceStorage.getLong("PREF_APPUPDATE_TIMESTAMP", 0L);
    }

    @Override
    public void setAppVersion(String appVersion) {
        preferenceStorage.putString("PREF_APPVERSION", appVersion);
    }

    @Override
    public void setAppUpdateTimestamp(Long timestamp) {
        preferenceStorage.putLong("PREF_APPUPDATE_TIMESTAMP", timestamp);
    }

    @Override
    public void setCrashReportAlwaysSend(boolean crashReportAlwaysSend) {
        preferenceStorage.putBoolean("PREF_CRASH_REPORT_ALWAYS_SEND", crashReportAlwaysSend);
    }

    @Override
    public boolean isCrashReportAlwaysSend() {
        // Both crash flags default to false and are stored under separate keys, so setting one
        // leaves the other unchanged.
        return preferenceStorage.getBoolean("PREF_CRASH_REPORT_ALWAYS_SEND", false);
    }

    @Override
    public boolean isCrashReportEnabledForSend() {
        return preferenceStorage.getBoolean("PREF_CRASH_REPORT", false);
    }

    @Override
    public void setCrashReportEnabled(boolean crashReportEnabled) {
        preferenceStorage.putBoolean("PREF_CRASH_REPORT", crashReportEnabled);
    }

    @Override
    public boolean isNewAppVersion(String appVersion) {
        // Compares the given version with the one last saved by setAppVersion. For example, after
        // setAppVersion("a"), a call with "a" gives false and a call with "b" gives true.
        String storedAppVersion = preferenceStorage.getString("PREF_APPVERSION", "");
        return !storedAppVersion.contentEquals(appVersion);
    }

    @Override
    public Long getRateAppTimestamp() {
        return preferenceStorage.getLong("PREF_RATEAPP_TIMESTAMP", 0L);
    }

    @Override
    public void setRateAppTimestamp(Long timestamp) {
        preferenceStorage.putLong("PREF_RATEAPP_TIMESTAMP", timestamp);
    }

    @Override
    public boolean isAdobeTargetEnabled() {
        return preferenceStorage.getBoolean("PREF_ADOBE_TARGET_STATUS", false);
    }

    @Override
    public void setAdobeTargetEnabled(boolean enabled) {
        preferenceStorage.putBoolean("PREF_ADOBE_TARGET_STATUS", enabled);
    }

    @Override
    public boolean isRatingReviewEnabled() {
        return preferenceStorage.getBoolean("PREF_RATING_REVIEW", false);
    }

    @Override
    public void setRatingReviewEnabled(boolean enabled) {
        preferenceStorage.putBoolean("PREF_RATING_REVIEW", enabled);
    }

    @Override
    public Long getFirebaseTokenTimestamp() {
        return preferenceStorage.getLong("PREF_FIREBASE_TOKEN_TIMESTAMP", 0L);
    }

    @Override
    public void setFirebaseTokenTimestamp(Long currentTimeMilis) {
        preferenceStorage.putLong("PREF_FIREBASE_TOKEN_TIMESTAMP",currentTimeMilis);
    }

    @Override
    public boolean isDisplaySearchStoreEnabled() {
        // This key, like pref_youtube_toggle, is lowercase unlike most keys here, and stored
        // values are found only under the exact string.
        return preferenceStorage.getBoolean("pref_display_search_store", false);
    }

    @Override
    public void setDisplaySearchStoreEnabled(boolean enabled) {
        preferenceStorage.putBoolean("pref_display_search_store", enabled);
    }

    @Override
    public void clearAll() {
        // Delegates to PreferenceStore.clear(); once a key is gone, its getter here falls back to
        // the default given in its call.
        preferenceStorage.clear();
    }

    @Override
    public boolean hasSeenLanguageScreenOnLaunch() {
        return preferenceStorage.getBoolean("PREF_HAS_SEEN_LANGUAGE_SCREEN_ON_LAUNCH", false);
    }

    @Override
    public void setSeenLanguageScreenOnLaunch(boolean hasSeenLanguageOnLaunch) {
        preferenceStorage.putBoolean("PREF_HAS_SEEN_LANGUAGE_SCREEN_ON_LAUNCH", hasSeenLanguageOnLaunch);
    }

    @Override
    public void resetDeliveryReturnTime() {
        // Writes 0 instead of removing the entry. This key is not one of the TimestampKey strings,
        // so getTimestamp never reads it.
        preferenceStorage.putLong("pref_delivery_return_last_modified_time", 0L);
    }

    @Override
    public void setTimestamp(@NonNull TimestampKey key, @NonNull Long timestamp) {
        // Storing 0 makes getTimestamp return null afterwards, since 0 is its marker for no value.
        preferenceStorage.putLong(key.getKey(), timestamp);
    }

    // A stored value of 0 means no timestamp has been saved yet.
    @Override
    public @Nullable Long getTimestamp(@NonNull TimestampKey key) {
        Long value = preferenceStorage.getLong(key.getKey(),
                0L);
        return (value == 0) ? null : value;
    }

    @Override
    public boolean isYoutubeToggleEnabled() {
        return preferenceStorage.getBoolean("pref_youtube_toggle", false);
    }

    @Override
    public void setYoutubeToggleEnabled(boolean enabled) {
        preferenceStorage.putBoolean("pref_youtube_toggle", enabled);
    }

    /**
     * Each constant carries the preference key string that setTimestamp and getTimestamp read and
     * write. Renaming a string leaves values already stored under the old key unread.
     */
    public enum TimestampKey {
        LAST_MODIFIED("pref_last_modified_time"),
        ANALYTICS("pref_analytics_consent_time"),
        LEGAL_PERIOD_DEADLINE("pref_legal_period_deadline"),
        LAST_MODIFIED_LOCALIZABLE("pref_localizable_last_modified_time");

        private String key;

        TimestampKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
