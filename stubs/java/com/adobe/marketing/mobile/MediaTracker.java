package com.adobe.marketing.mobile;

import java.util.Map;

/** Stands in for the Adobe Mobile SDK's media session tracker: no media analytics are sent. */
public class MediaTracker {
    MediaTracker() {
    }

    public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
    }

    /** trackPause */
    public void a() {
    }

    /** trackPlay */
    public void b() {
    }

    public void trackSessionEnd() {
    }
}
