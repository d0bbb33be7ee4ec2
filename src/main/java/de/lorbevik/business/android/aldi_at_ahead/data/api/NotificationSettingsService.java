package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

/**
 * Same get/set pair as SettingsService, and both results are marked non-null.
 */
public interface NotificationSettingsService {

    @NonNull
    u<Boolean> isNotificationsEnabled();

    @NonNull
    b_2 setNotificationsEnabled(boolean enabled);

}
