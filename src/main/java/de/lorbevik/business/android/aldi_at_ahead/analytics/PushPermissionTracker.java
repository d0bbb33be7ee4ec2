package de.lorbevik.business.android.aldi_at_ahead.analytics;

import java.util.Map;

/**
 * PushPermissionTracker provides centralized place for Analytics tracking for push permission related actions.
 */

public class PushPermissionTracker {

    private PushPermissionTracker() {
    }

    /**
     * Track the push permission OFF event
     */
    public static void trackPushPermissionOff() {
        // On and Off share one event key and one action. Only the ev_push_notification_permission
        // value tells them apart.
        Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_push_notification_permission", "1");
        adobeVariables.put("ev_push_notification_permission", "Off");
        AdobeTracker.trackAction("e_push_notification_permission", adobeVariables);
    }

    /**
     * Track the push permission ON event
     */
    public static void trackPushPermissionOn() {
        Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("e_push_notification_permission", "1");
        adobeVariables.put("ev_push_notification_permission", "On");
        AdobeTracker.trackAction("e_push_notification_permission", adobeVariables);
    }
}
