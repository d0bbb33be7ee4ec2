/*
 * Copies a SelectableItem's item and selected flag into a new ToggleOption, mirroring
 * ItemToProductMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.selection;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;

import javax.inject.Inject;

/**
 * Mapper which converts from {@link SelectableItem} to {@link ToggleOption}.
 */
public class ProductToItemMapper extends DataMapper<SelectableItem, ToggleOption> {

    @Inject
    public ProductToItemMapper() {
    }

    @NonNull
    @Override
    public ToggleOption map(@NonNull SelectableItem selectableItem) {
        // The item goes first and the selected flag second, matching the positions that
        // ItemToProductMapper fills from getLabel and isEnabled.
        return new ToggleOption(selectableItem.getItem(), selectableItem.isSelected());
    }
}
