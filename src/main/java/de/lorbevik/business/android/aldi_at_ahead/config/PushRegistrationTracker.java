/*
 * Registers this device's Firebase Cloud Messaging token with Adobe Campaign Classic, rate-limited
 * through a timestamp kept in AppPreferences. trackIfDue checks the stored time, saves the new
 * time, then runs one of two static token chains: with the user email, or with the Firebase
 * installation ID. resetTimestamp clears the stored time so the next trackIfDue call registers
 * regardless of age.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adobe.marketing.mobile.CampaignClassic;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushRegistrationTracker {

    @NonNull
    private final AppPreferences configuration;

    @Inject
    public PushRegistrationTracker(@NonNull AppPreferences configuration,
                                   @NonNull SessionDataSource dataSource) {
        this.configuration = configuration;
    }

    /**
     * Sends the token and identifier with a fixed country code of "AT"; the registration result is
     * ignored.
     */
    private static void sendToken(String token, String id) {
        Map<String, Object> config = new HashMap<>();
        config.put("countryCode", "at".toUpperCase());
        CampaignClassic.registerDevice(token,
                id,
                config,
                response -> {
                });
    }

    /**
     * Chains the installation-ID lookup after the token fetch; the returned task is the token
     * task, so its listeners fire before the ID lookup and registration finish.
     */
    public static Task<String> trackInstallationToken() {
        return FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token ->
                FirebaseInstallations.getInstance().getId().addOnSuccessListener(id -> sendToken(token, id)));
    }

    public static Task<String> trackFcmToken(@NonNull String userId) {
        return FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> sendToken(token, userId));
    }

    // Registers again only when no registration is stored or the last one is at least 60 days old.
    public void trackIfDue(String userEmail) {
        long lastTimestamp = configuration.getFirebaseTokenTimestamp();
        long current = new Date().getTime();

        long diff = current - lastTimestamp;
        // 86,400,000 ms per day. For example, 70 elapsed days gives 70, and 400 days gives 400.
        long days = diff / (1000 * 60 * 60 * 24);
        // A stored zero skips the age check. A clock set back before the stored time gives a
        // negative count, which is below 60, so registration is skipped.
        if (lastTimestamp != 0 && days < 60) {
            return;
        }
        // Saved before the asynchronous token fetch, and restored if the fetch later fails.
        configuration.setFirebaseTokenTimestamp(current);
        Task<String> tokenFetch = !TextUtils.isEmpty(userEmail) ? trackFcmToken(userEmail) : trackInstallationToken();
        // Only a failed token fetch restores the old time; failures of the ID lookup or the
        // registration call leave the new time saved.
        tokenFetch.addOnFailureListener(e -> configuration.setFirebaseTokenTimestamp(lastTimestamp));
    }

    public void resetTimestamp() {
        configuration.setFirebaseTokenTimestamp(0L);
    }
}
