package com.adobe.marketing.mobile;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Stands in for the Adobe Mobile SDK's core (not served by any registry): it keeps the privacy status
 * (saved in the application's preferences) and sends no tracking data anywhere. The one-letter names are the
 * forms the app calls.
 */
public final class MobileCore {
    private static Application application;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
        privacyStatus = MobilePrivacyStatus.valueOf(preferences().getString("privacy", privacyStatus.name()));
    }

    /** setApplication */
    public static void m(Application app) {
        setApplication(app);
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    /** setLogLevel */
    public static void n(LoggingMode mode) {
        setLogLevel(mode);
    }

    /** configure with an app id (nothing to configure here) */
    public static void c(String appId) {
    }

    /** configure from an assets file (nothing to configure here) */
    public static void d(String assetFileName) {
    }

    /** start the registered extensions; reports success at once */
    public static void p(AdobeCallback<Object> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    /** lifecycle start (an activity resumed) */
    public static void j(Map<String, String> contextData) {
    }

    /** lifecycle pause */
    public static void i() {
    }

    /** track an action: no analytics are sent */
    public static void q(String action, Map<String, String> contextData) {
    }

    /** track a state (screen view): no analytics are sent */
    public static void r(String state, Map<String, String> contextData) {
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
        if (application != null) {
            preferences().edit().putString("privacy", status.name()).apply();
        }
    }

    public static void getPrivacyStatus(AdobeCallback<MobilePrivacyStatus> callback) {
        callback.call(privacyStatus);
    }

    private static SharedPreferences preferences() {
        return application.getSharedPreferences("adobe_mobile_core", 0);
    }
}
