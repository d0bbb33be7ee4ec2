/*
 * Immutable data for one promotional teaser card: an id, texts, image and link values, a tag, and
 * visible and enabled flags, all set once in the constructor. The getters expose these values
 * under the names a teaser layout reads, such as button labels, a button link and an image check.
 * There are no setters, so a changed teaser means a new instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.promo;

import androidx.annotation.NonNull;

public class TeaserData {

    @NonNull
    private String id;
    @NonNull
    private String title;
    @NonNull
    private String subtitle;
    @NonNull
    private String imageUrl;
    @NonNull
    private String linkUrl;
    @NonNull
    private String label;
    @NonNull
    private String tag;
    /**
     * Read back through isVisible; fixed for the life of the instance.
     */
    private boolean visible;
    @NonNull
    private boolean enabled;

    public TeaserData(@NonNull String id, @NonNull String title, @NonNull String subtitle, @NonNull String imageUrl,
                      @NonNull String linkUrl, @NonNull String label, @NonNull String tag, boolean visible,
                      boolean enabled) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.label = label;
        this.tag = tag;
        this.visible = visible;
        this.enabled = enabled;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getButton1Label() {
        return linkUrl;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getButton2Label() {
        return label;
    }

    @NonNull
    public String getButton1Link() {
        return tag;
    }

    public boolean hasImage() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

}
