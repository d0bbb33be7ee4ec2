/*
 * Copies a ToggleOption's label and enabled flag into a new SelectableItem. ProductToItemMapper
 * performs the reverse copy.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.selection;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;

import javax.inject.Inject;

/**
 * Mapper for converting from {@link ToggleOption} to
 * {@link SelectableItem}.
 */
public class ItemToProductMapper extends DataMapper<ToggleOption, SelectableItem> {

    @Inject
    public ItemToProductMapper() {
    }

    @NonNull
    @Override
    public SelectableItem map(@NonNull ToggleOption option) {
        // The enabled flag goes in as the second constructor argument. ProductToItemMapper puts
        // isSelected into that same position of ToggleOption.
        return new SelectableItem(option.getLabel(), option.isEnabled());
    }
}
