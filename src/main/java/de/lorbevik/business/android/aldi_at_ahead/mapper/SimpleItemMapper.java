/*
 * Copies the label and enabled flag of a ToggleOption into a SelectableLabel; the mapper holds no
 * state and injects nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.basket.SelectableLabel;

import javax.inject.Inject;

public class SimpleItemMapper extends Mapper<ToggleOption, SelectableLabel> {

    @Inject
    public SimpleItemMapper() {
    }

    @NonNull
    @Override
    public SelectableLabel map(@NonNull ToggleOption toggleOption) {
        return new SelectableLabel(toggleOption.getLabel(), toggleOption.isEnabled());
    }
}
