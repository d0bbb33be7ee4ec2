/*
 * Wraps one Adobe Media tracker shared by all static calls, plus an asset-click action sent
 * through AdobeTracker. startVideo opens a session and then calls resumeVideo, and endMediaSession
 * closes the session.
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.Media;
import com.adobe.marketing.mobile.MediaTracker;

import java.util.HashMap;
import java.util.Map;

public class MediaAnalytics {
    /**
     * Created once at class initialisation; every method here uses this same tracker.
     */
    private static final MediaTracker mediaTracker = Media.createTracker();

    private MediaAnalytics() {
    }

    public static void endMediaSession(String mediaAssetId) {
        mediaTracker.trackSessionEnd();
    }

    /**
     * A null id sends nothing; otherwise the click flag and "ev_assetid" go out together as one
     * action.
     */
    public static void trackAssetClick(@Nullable String assetId) {
        if (assetId == null) {
            return;
        }
        final Map<String, String> values = AdobeTracker.createParams();
        values.put("e_asset_click", "1");
        values.put("ev_assetid", assetId);
        AdobeTracker.trackAction("e_asset_click", values);
    }

    /**
     * The asset id serves as both media name and id with stream type "vod". The duration is stored
     * under "length" as its decimal string, so 90000.0 becomes "90000.0". The position is divided
     * by 1000 before resumeVideo, so 45000 becomes 45.0.
     */
    public static void startVideo(@NonNull String assetId, double totalDurationMS, double currentVideoPositionMS) {
        if (mediaTracker != null) {
            HashMap<String, Object> videoInfo = Media.createMediaObject(assetId, assetId, totalDurationMS, "vod", Media.MediaType.Video);
            HashMap<String, String> videoMetadata = new HashMap<>();
            videoMetadata.put("length", String.valueOf(totalDurationMS));
            mediaTracker.trackSessionStart(videoInfo, videoMetadata);
            resumeVideo(assetId, currentVideoPositionMS / 1000);
        }
    }

    public static void resumeVideo(@NonNull String assetId, double currentPositionMS) {
        mediaTracker.b();
    }

    public static void pauseVideo(@NonNull String assetId, double currentPositionMS) {
        mediaTracker.a();
    }
}
