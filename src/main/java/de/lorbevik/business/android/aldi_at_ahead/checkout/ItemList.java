/*
 * Wraps a list of CodeLabel items, storing and returning the caller's list itself.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

import java.util.List;

public class ItemList {
    @NonNull
    private List<CodeLabel> items;

    public ItemList(@NonNull List<CodeLabel> items) {
        this.items = items;
    }

    @NonNull
    public List<CodeLabel> getItems() {
        return items;
    }
}
