/*
 * Card model that stores text fields, a WebViewConfig destination, enabled and highlighted flags
 * and a Placement value of HOME or CARD, all set once in the constructor. hasNoLink is the one
 * derived value; it is computed from the label and cached in linkFlag. There are no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class ExtendedCardItem extends BaseCardItem{

    @NonNull
    private String id;
    @NonNull
    private String title;
    private String caption;
    private String footer;
    @NonNull
    private String subtitle;
    private String header;
    @NonNull
    private String label;
    @NonNull
    private String imageUrl;
    @NonNull
    private String tag;
    private String extra;
    /**
     * Not set by the constructor, so it is false until hasNoLink runs; after that it holds the
     * result of the latest call.
     */
    private boolean linkFlag;
    private boolean enabled;
    /**
     * May be null, because the constructor does not check it; Placement has exactly two values.
     */
    private Placement parent;

    public enum Placement {
        HOME,
        CARD;
    }

    @NonNull
    private WebViewConfig destination;
    private boolean highlighted;

    public ExtendedCardItem(@NonNull String id, @NonNull String title, @NonNull String subtitle, @NonNull String label, @NonNull String imageUrl, @NonNull String tag, boolean enabled, Placement parent, boolean highlighted, @NonNull String caption, @NonNull String footer, @NonNull String header, @NonNull String extra, @NonNull WebViewConfig destination) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.imageUrl = imageUrl;
        this.tag = tag;
        this.enabled = enabled;
        this.parent = parent;
        this.highlighted = highlighted;
        this.caption = caption;
        this.footer = footer;
        this.header = header;
        this.extra = extra;
        this.destination = destination;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public String getExtra() {
        return extra;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public Placement getParent() {
        return parent;
    }

    @NonNull
    public WebViewConfig getDestination() {
        return destination;
    }

    /**
     * Returns true only when the label, not the title, equals no_link exactly, with case counting.
     * For example, a label of no_link gives true and Details gives false. The result is also
     * stored in linkFlag, and a null label throws NullPointerException.
     */
    public boolean hasNoLink() {
        return linkFlag = getLabel().contentEquals("no_link") ? true : false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public boolean isHighlighted() {
        return highlighted;
    }
}
