/*
 * Pairs an item string with a selected flag. Instances are built through the constructor or by
 * Gson from the "item" and "selected" keys, and they have no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

public class SelectableItem {

    @SerializedName("item")
    private String item;

    @SerializedName("selected")
    private boolean selected;

    public SelectableItem(String item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    public String getItem() {
        return item;
    }

    public boolean isSelected() {
        return selected;
    }
}
