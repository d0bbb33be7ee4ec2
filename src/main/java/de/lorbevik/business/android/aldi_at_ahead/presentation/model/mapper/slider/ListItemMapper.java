/*
 * Copies an OptionValue's value, label and selected state into a SelectableItem. ProductItemMapper
 * uses it for radio lists and for the fallback selection group.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionValue;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;

import javax.inject.Inject;

/**
 * The list item mapper class used to map OptionValue to Selectable items.
 */
public class ListItemMapper extends Mapper<OptionValue, SelectableItem> {
    @Inject
    public ListItemMapper() {
    }

    @NonNull
    @Override
    public SelectableItem map(@NonNull OptionValue input) {
        // Fields pass straight through with no defaults, so a null value or label stays null.
        return new SelectableItem(input.getValue(), input.getLabel(), input.isSelected());
    }
}
