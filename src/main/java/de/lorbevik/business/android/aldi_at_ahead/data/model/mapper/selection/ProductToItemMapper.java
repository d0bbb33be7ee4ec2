package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.selection;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.SelectableOption;

import javax.inject.Inject;

/**
 * Mapper which converts from {@link SelectableItem} to {@link SelectableOption}.
 */
public class ProductToItemMapper extends DataMapper<SelectableItem, SelectableOption> {

    @Inject
    public ProductToItemMapper() {
    }

    @NonNull
    @Override
    public SelectableOption map(@NonNull SelectableItem selectableItem) {
        // The selected flag goes in as the second argument; ItemToProductMapper reads back
        // isEnabled when converting the other way.
        return new SelectableOption(selectableItem.getItem(), selectableItem.isSelected());
    }
}
