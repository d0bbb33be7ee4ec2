/*
 * Card model that holds identifying text, a LocalDateTime source timestamp, an image URL and a
 * list of TileData items, all fixed by the constructor. Its only changing state is the expanded
 * flag, which starts false and changes only through setExpanded.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.card;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDateTime;

import java.util.List;

import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileData;

public class ExpandableCardItem extends BaseCardItem {

    @NonNull
    private String id;
    /**
     * Not a constructor argument, so every new item starts with false.
     */
    private boolean expanded;
    @NonNull
    private String title;
    @NonNull
    private String subtitle;
    private String note;
    @NonNull
    private String imageUrl;
    private String hint;
    private String tertiary;
    private String secondary;
    @NonNull
    private LocalDateTime source;

    @NonNull
    private String tag;

    /**
     * Stored as the reference passed in, so later changes the caller makes to that list appear
     * through getItems.
     */
    @NonNull
    private List<TileData> items;

    private String label;
    private String caption;

    /**
     * The parameter order differs from the field order. label, caption, secondary, tertiary, hint
     * and note come after items, and all of them may be null.
     */
    public ExpandableCardItem(@NonNull String id, @NonNull String title, @NonNull String subtitle, @NonNull LocalDateTime source, @NonNull String tag, @NonNull List<TileData> items, String label, String caption, String secondary, String tertiary, String hint, String note, @NonNull String imageUrl) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.tag = tag;
        this.items = items;
        this.label = label;
        this.caption = caption;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.hint = hint;
        this.note = note;
        this.imageUrl = imageUrl;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    public String getCaption() {
        return caption;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    @NonNull
    public LocalDateTime getSource() {
        return source;
    }

    public String getNote() {
        return note;
    }

    public String getHint() {
        return hint;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getTag() {
        return tag;
    }

    @NonNull
    public List<TileData> getItems() {
        return items;
    }

    public String getTertiary() {
        return tertiary;
    }

    public String getSecondary() {
        return secondary;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Only writes the field. No notifyChange or notifyPropertyChanged call follows, so bound views
     * see the new value only when they read it again, for example on a rebind.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
