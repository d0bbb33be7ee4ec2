/*
 * Passes an OptionList through as its list of cards.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionList;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import java.util.List;

import javax.inject.Inject;

public class ItemsMapper extends Mapper<OptionList, List<BaseCardItem>> {

    @Inject
    public ItemsMapper() {
    }

    /**
     * @param source domain model
     * @return mapped list of items
     */
    @NonNull
    @Override
    public List<BaseCardItem> map(@NonNull OptionList source) {
        // The caller receives whatever list getItems() returns; the elements are neither mapped
        // nor copied here.
        return source.getItems();
    }
}
