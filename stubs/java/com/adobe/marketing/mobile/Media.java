/*
 * Builds a media.* map, lower-casing the type (Video gives video); trackers here send nothing.
 */
package com.adobe.marketing.mobile;

import java.util.HashMap;

/** Stands in for the Adobe Mobile SDK's media analytics extension. */
public final class Media {
    public enum MediaType {
        Video
    }

    private Media() {
    }

    /** registerExtension */
    public static void e() throws InvalidInitException {
    }

    public static MediaTracker createTracker() {
        return new MediaTracker();
    }

    public static HashMap<String, Object> createMediaObject(String name, String id, double length, String streamType,
                                                            MediaType mediaType) {
        HashMap<String, Object> media = new HashMap<>();
        media.put("media.name", name);
        media.put("media.id", id);
        media.put("media.length", length);
        media.put("media.streamType", streamType);
        media.put("media.type", mediaType.name().toLowerCase());
        return media;
    }
}
