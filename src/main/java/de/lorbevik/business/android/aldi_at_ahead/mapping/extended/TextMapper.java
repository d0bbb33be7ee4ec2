/*
 * Wraps a ValueEntry's value in an IdItem and substitutes an empty string when the value is null,
 * so the item never receives null. ItemMapperDispatcher routes ValueEntry items here.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ValueEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.IdItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class TextMapper extends Mapper<ValueEntry, IdItem> {

    @Inject
    public TextMapper() {
    }

    @Override
    @NonNull
    public IdItem map(@NonNull ValueEntry detail) {
        return new IdItem(ObjectUtils.firstNonNull(detail.getValue(), ""));
    }
}
