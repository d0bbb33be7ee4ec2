/*
 * Sends login, logout and registration events through AdobeTracker.trackAction. Each action gets
 * its own fresh map carrying a flag key, named like the action, set to "1". All methods are static
 * behind a private constructor. Registration calls can send several actions per call, in a fixed
 * order.
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import androidx.annotation.NonNull;

import java.util.Map;

public class LoginAnalytics {

    private LoginAnalytics() {
    }

    public static void trackLoginError() {
        final Map<String, String> values = AdobeTracker.createParams();
        values.put("e_login_error", "1");
        AdobeTracker.trackAction("e_login_error", values);
    }

    /**
     * Besides the flag, records the login type, a fixed "LoggedIn" status and the user id under
     * "ev_customerid".
     */
    public static void trackLogin(@NonNull String loginType, @NonNull String userId) {
        final Map<String, String> values = AdobeTracker.createParams();
        values.put("ev_logintype", loginType);
        values.put("e_login", "1");
        values.put("ev_loginstatus", "LoggedIn");
        values.put("ev_customerid", userId);
        AdobeTracker.trackAction("e_login", values);
    }

    /**
     * Uses the same "ev_customerid" key as trackLogin.
     */
    public static void trackLogout(@NonNull String userId) {
        final Map<String, String> values = AdobeTracker.createParams();
        values.put("e_logout", "1");
        values.put("ev_customerid", userId);
        AdobeTracker.trackAction("e_logout", values);
    }

    public static void trackRegistrationStart() {
        final Map<String, String> values = AdobeTracker.createParams();
        values.put("e_registration_start", "1");
        AdobeTracker.trackAction("e_registration_start", values);
    }

    /**
     * One call sends three separate actions in this order: registration submit, terms and
     * conditions, privacy declaration.
     */
    public static void trackRegistrationSubmit() {
        final Map<String, String> values = AdobeTracker.createParams();
        values.put("e_registration_submit", "1");
        AdobeTracker.trackAction("e_registration_submit", values);

        final Map<String, String> termsValues = AdobeTracker.createParams();
        termsValues.put("e_terms_conditions", "1");
        AdobeTracker.trackAction("e_terms_conditions", termsValues);

        final Map<String, String> privacyValues = AdobeTracker.createParams();
        privacyValues.put("e_privacy_declaration", "1");
        AdobeTracker.trackAction("e_privacy_declaration", privacyValues);
    }

    /**
     * Sends "e_registration_submit" before "e_registration_complete", so every completion also
     * produces a submit event.
     */
    public static void trackRegistrationComplete() {
        final Map<String, String> initValues = AdobeTracker.createParams();
        final Map<String, String> submitValues = AdobeTracker.createParams();

        initValues.put("e_registration_submit", "1");
        AdobeTracker.trackAction("e_registration_submit", initValues);

        submitValues.put("e_registration_complete", "1");
        AdobeTracker.trackAction("e_registration_complete", submitValues);
    }
}
