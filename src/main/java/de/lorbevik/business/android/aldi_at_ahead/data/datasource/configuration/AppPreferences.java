/*
 * Defines typed access to persisted app settings: flags, the stored app version, and timestamps
 * held as Long values. Fixed settings each have their own getter and setter pair. setTimestamp and
 * getTimestamp take a SharedAppPreferences.TimestampKey instead, so another timestamp can be added
 * by extending that enum.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppPreferences {

    Long getAppUpdateTimestamp();

    void setAppVersion(String appVersion);

    void setAppUpdateTimestamp(Long timestamp);

    void setCrashReportAlwaysSend(boolean crashReportAlwaysSend);

    boolean isCrashReportAlwaysSend();

    boolean isCrashReportEnabledForSend();

    void setCrashReportEnabled(boolean crashReportEnabled);

    boolean isNewAppVersion(String appVersion);

    Long getRateAppTimestamp();

    void setRateAppTimestamp(Long timestamp);

    boolean isAdobeTargetEnabled();

    void setAdobeTargetEnabled(boolean enabled);

    boolean isRatingReviewEnabled();

    void setRatingReviewEnabled(boolean enabled);

    Long getFirebaseTokenTimestamp();

    void setFirebaseTokenTimestamp(Long timestamp);

    boolean isDisplaySearchStoreEnabled();

    void setDisplaySearchStoreEnabled(boolean enabled);

    void clearAll();

    boolean hasSeenLanguageScreenOnLaunch();

    void setSeenLanguageScreenOnLaunch(boolean hasSeenLanguageOnLaunch);

    void resetDeliveryReturnTime();

    void setTimestamp(@NonNull SharedAppPreferences.TimestampKey key, @NonNull Long timestamp);

    /**
     * May return null, so callers must check the result before unboxing it.
     */
    @Nullable
    Long getTimestamp(@NonNull SharedAppPreferences.TimestampKey key);

    boolean isYoutubeToggleEnabled();

    void setYoutubeToggleEnabled(boolean enabled);
}
