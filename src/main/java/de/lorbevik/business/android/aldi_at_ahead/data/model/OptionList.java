/*
 * Wraps a list of card items; the list is held and returned as the same reference the constructor
 * received.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;

import java.util.List;

public class OptionList {

    List<BaseCardItem> items;

    public OptionList(List<BaseCardItem> items) {

        this.items = items;
    }

    public List<BaseCardItem> getItems() {
        return items;
    }
}
