/*
 * Card model whose 23 constructor arguments, including a WebViewConfig destination, are copied
 * one-to-one into fields and read back through plain getters. There are no setters, so after
 * construction only the linked field can change. isLinked is the only method that computes
 * anything: it derives a link flag from the title and stores that result in linked.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class DetailedCardItem extends BaseCardItem {

    @NonNull
    private String id;
    @NonNull
    private String title;
    @NonNull
    private String subtitle;
    @NonNull
    private String label;
    @NonNull
    private String imageUrl;
    @NonNull
    private String tag;
    private  String extra;
    @NonNull
    private String description;
    private String code;
    private String action;
    private String secondaryAction;
    @NonNull
    private String badge;
    private boolean highlighted;
    @NonNull
    private String header;
    /**
     * These three have no annotation, so they may be null, and their getters pass null through
     * unchanged; the same holds for extra, code, action, secondaryAction, note, footer and
     * caption.
     */
    private String secondary, thirdAction, extraNote;

    public boolean isHighlighted() {
        return highlighted;
    }

    private String note;
    private boolean pinned;
    private String footer;
    private String caption;
    /**
     * Not set by the constructor, so it stays false until isLinked runs; after that it holds the
     * result of the most recent isLinked call.
     */
    private boolean linked;
    @NonNull
    private WebViewConfig destination;
    private boolean enabled;

    public String getCode() {
        return code;
    }

    public String getAction() {
        return action;
    }

    public String getSecondaryAction() {
        return secondaryAction;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getHeader() {
        return header;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public String getNote() {
        return note;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public DetailedCardItem(@NonNull String id, @NonNull String title, @NonNull String subtitle, @NonNull String label, @NonNull String imageUrl, @NonNull String tag, @NonNull String description, @NonNull String badge, boolean highlighted, boolean enabled, @NonNull String header, boolean pinned, String extra, String footer, String caption, String secondary, String action, String secondaryAction, String thirdAction, String code, String note, String extraNote, @NonNull WebViewConfig destination) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.imageUrl = imageUrl;
        this.tag = tag;
        this.description = description;
        this.badge = badge;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.header = header;
        this.pinned = pinned;
        this.extra = extra;
        this.footer = footer;
        this.caption = caption;
        this.secondary = secondary;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.thirdAction = thirdAction;
        this.code = code;
        this.note = note;
        this.extraNote = extraNote;
        this.destination = destination;
    }


    public String getFooter() {
        return footer;
    }

    public String getCaption() {
        return caption;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getThirdAction() {
        return thirdAction;
    }

    @NonNull
    public String getBadge() {
        return badge;
    }

    public String getExtraNote() {
        return extraNote;
    }

    @Nullable
    public WebViewConfig getDestination() {
        return destination;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns false only when the title equals the exact string no_link, true otherwise;
     * contentEquals compares characters and is case-sensitive. For example, a title of no_link
     * gives false, while Offers or No_link gives true. The result is also written to linked, and a
     * null title throws NullPointerException.
     */
    public boolean isLinked() {
        return linked = getTitle().contentEquals("no_link") ? false : true;
    }

    public boolean isPinned() {
        return pinned;
    }
}
