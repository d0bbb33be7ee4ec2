/*
 * Copies an OptionValue's value, label and selected state into an ExtendedSelectableItem.
 * ProductItemMapper uses it for rating review options.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionValue;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem;

import javax.inject.Inject;

/**
 * Maps option values to extended selectable items.
 */
public class RatingItemMapper extends Mapper<OptionValue, ExtendedSelectableItem> {
    @Inject
    public RatingItemMapper() {
    }

    @NonNull
    @Override
    public ExtendedSelectableItem map(@NonNull OptionValue input) {
        // Uses the same fields in the same order as ListItemMapper; only the item type produced
        // differs.
        return new ExtendedSelectableItem(input.getValue(), input.getLabel(), input.isSelected());
    }
}
