/*
 * Defines a synchronous local store for selectable items, where saveItems takes the list with a
 * connection flag and getItems reads it back.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectableItem;

import java.util.List;

public interface ItemLocalDataSource {

    void saveItems(@NonNull List<SelectableItem> items, boolean areProductsConnected);

    void clear();

    List<SelectableItem> getItems();
}
