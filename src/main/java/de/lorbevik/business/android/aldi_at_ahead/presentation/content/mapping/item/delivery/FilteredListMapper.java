/*
 * Maps a DeliveryChoice to a card list. Each option goes through ItemMapperDispatcher and the
 * product is put first when present. Every DetailedCardItem is then dropped, including a mapped
 * product.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.delivery;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.delivery.DeliveryChoice;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.ItemMapperDispatcher;

import java.util.List;

import javax.inject.Inject;

public class FilteredListMapper extends Mapper<DeliveryChoice, List<BaseCardItem>> {

    @NonNull
    private ItemMapperDispatcher itemMapper;

    @Inject
    FilteredListMapper(@NonNull ItemMapperDispatcher itemMapper) {
        this.itemMapper = itemMapper;
    }

    @NonNull
    @Override
    public List<BaseCardItem> map(@NonNull DeliveryChoice source) {

        List<BaseCardItem> elements = Stream.of(source.getOptions()).map(item -> itemMapper.map(item)).toList();

        if (source != null && source.getProduct() != null) {
            elements.add(0, itemMapper.map(source.getProduct()));
        }

        // Example: with [Detailed, Detailed, Other], index 0 is removed and the decrement keeps i
        // at 0. The second Detailed is then checked and removed too, leaving [Other]; without the
        // decrement it would be skipped.
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof DetailedCardItem) {
                elements.remove(i);
                // the next element has moved to index i
                i--;
            }
        }

        return elements;
    }
}
