/*
 * Card model that stores an id, title, subtitle, label, image URL, selected flag, an optional tag
 * and a WebViewConfig destination from its constructor. Getters read them back, and there are no
 * setters for any field.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.WebViewConfig;

public class SimpleCardItem extends BaseCardItem {

    @NonNull
    private String title;
    @NonNull
    private String id;
    @NonNull
    private String label;
    @NonNull
    private String subtitle;
    @NonNull
    private String imageUrl;
    private String tag;
    private boolean selected;

    /**
     * Package-private and not annotated, so it may be null, and classes in this package can
     * replace it directly.
     */
    WebViewConfig destination;


    public SimpleCardItem(@NonNull String id, @NonNull String title, @NonNull String subtitle, @NonNull String label, @NonNull String imageUrl, boolean selected, String tag, WebViewConfig destination) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.imageUrl = imageUrl;
        this.selected = selected;
        this.tag = tag;
        this.destination = destination;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    public String getTag() {
        return tag;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public WebViewConfig getDestination() {
        return destination;
    }

    @NonNull
    public boolean isSelected() {
        return selected;
    }

}
