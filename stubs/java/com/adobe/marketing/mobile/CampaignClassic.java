package com.adobe.marketing.mobile;

import java.util.Map;

/**
 * Stands in for the Adobe Mobile SDK's Campaign Classic extension (push registration and tracking): nothing is sent;
 * the last device registration (token and user key) is kept in this process.
 */
public final class CampaignClassic {
    private static String[] registration;

    private CampaignClassic() {
    }

    /** registerExtension */
    public static void b() throws InvalidInitException {
    }

    /** track a notification click */
    public static void c(Map<String, String> trackInfo) {
    }

    /** no campaign server: the registration is reported as not done */
    public static void registerDevice(String token, String userKey, Map<String, Object> additionalParameters,
                                      AdobeCallback<Boolean> callback) {
        registration = new String[] {token, userKey};
        if (callback != null) {
            callback.call(false);
        }
    }

    /** The last registration's token and user key, or null. */
    public static String[] registration() {
        return registration;
    }
}
