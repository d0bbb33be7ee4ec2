/*
 * Pairs a list of card items with an expanded flag and exposes both through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;

import java.util.List;

public class FilterState {

    /**
     * Held as given and returned by getItems as the same reference, so changes to the caller's
     * list show through.
     */
    List<BaseCardItem> items;
    boolean expanded;

    public FilterState(boolean expanded, List<BaseCardItem> items) {
        this.expanded = expanded;
        this.items = items;
    }

    public List<BaseCardItem> getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
