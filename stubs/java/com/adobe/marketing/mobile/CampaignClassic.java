package com.adobe.marketing.mobile;

import java.util.Map;

/** Stands in for the Adobe Mobile SDK's Campaign Classic extension (push registration and tracking): nothing is sent. */
public final class CampaignClassic {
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
        if (callback != null) {
            callback.call(false);
        }
    }
}
