/*
 * Card item that holds an id, a title and an enabled flag, all assigned once by the constructor.
 * It has no setters, so changing the enabled state means building a new item.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;

public class TitleItem extends BaseCardItem {

    @NonNull
    private String title;

    @NonNull
    private String id;
    private boolean enabled;


    public TitleItem(@NonNull String id, @NonNull String title, boolean enabled) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public boolean isEnabled() {
        return enabled;
    }
}
