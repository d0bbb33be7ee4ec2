/*
 * Card model that pairs display text and an image URL with a visible flag and an optional
 * WebViewConfig destination. All values come from the constructor and are exposed through getters
 * with no setters, so the state does not change after creation.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class LinkCardItem extends BaseCardItem {

    @NonNull
    private String subtitle;


    @NonNull
    private String id;

    @NonNull
    private String imageUrl;
    @NonNull
    private String label;
    @NonNull
    private String description;
    @NonNull
    private String tag;
    @NonNull
    private String title;


    private  WebViewConfig destination;
    /**
     * Fixed at construction; with no setter, showing or hiding the card requires a new instance.
     */
    private boolean visible;

    public LinkCardItem(@NonNull String id, @NonNull String title, @NonNull String subtitle, boolean visible, @NonNull String imageUrl, @NonNull String label, @NonNull String description, @NonNull String tag, WebViewConfig destination) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.visible = visible;
        this.imageUrl = imageUrl;
        this.label = label;
        this.description = description;
        this.tag = tag;
        this.destination = destination;
    }

    @NonNull
    public String getId() {
        return id;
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
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public WebViewConfig getDestination() {
        return destination;
    }

    public boolean isVisible() {
        return visible;
    }
}
