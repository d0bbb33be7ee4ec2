/*
 * Holds the data for one tile, an id, icon URL, subtitle, target, enabled flag and badge string,
 * and returns each value through its own getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.tile;

import androidx.annotation.NonNull;

/**
 * Value holder for one tile; there are no setters, so every field keeps its constructor value.
 */
public class TileData {

    @NonNull
    private String id;

    @NonNull
    private String iconUrl;
    @NonNull
    private String subtitle;
    @NonNull
    private String target;
    private boolean enabled;

    @NonNull
    private String badge;

    public TileData(@NonNull String id, @NonNull String iconUrl, @NonNull String subtitle, @NonNull String target, boolean enabled, String badge) {
        this.id = id;
        this.iconUrl = iconUrl;
        this.subtitle = subtitle;
        this.target = target;
        this.enabled = enabled;
        this.badge = badge;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getIconUrl() {
        return iconUrl;
    }

    @NonNull
    public String getBadge() {
        return badge;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getTarget() {
        return target;
    }

    /**
     * Returns the flag passed to the constructor; the class never derives it from the other
     * fields.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
