/*
 * Card model that stores an id, title, subtitle, image URL and selected flag from its constructor
 * and exposes them through getters. As a BaseObservable it can back data binding, but nothing here
 * raises change notifications.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;

public class BasicCardItem extends BaseCardItem {

    @NonNull
    private String subtitle;
    @NonNull
    private String title;
    @NonNull
    private String id;
    @NonNull
    private String imageUrl;

    /**
     * Package-private, so other classes in this package can change it directly; isSelected reads
     * it, and no setter exists.
     */
    boolean selected;

    public BasicCardItem(@NonNull String id, @NonNull String title, @NonNull String subtitle, boolean selected, @NonNull String imageUrl) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.imageUrl = imageUrl;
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
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelected() {
       return selected;
    }
}
