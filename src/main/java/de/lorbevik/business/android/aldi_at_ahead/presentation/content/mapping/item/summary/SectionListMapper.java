/*
 * Maps an OrderSummary to a card list. Its lines go through ItemMapperDispatcher, then header
 * cards for shipping and billing and a card for the primary entry are inserted at the front.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.summary;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.ItemMapperDispatcher;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.MyRecipesMapper;

import java.util.List;

import javax.inject.Inject;

public class SectionListMapper extends Mapper<OrderSummary, List<BaseCardItem>> {

    @NonNull
    private ItemMapperDispatcher itemMapper;
    @NonNull
    private MyRecipesMapper headerMapper;

    @Inject
    SectionListMapper(@NonNull ItemMapperDispatcher itemMapper, @NonNull MyRecipesMapper headerMapper) {
        this.itemMapper = itemMapper;
        this.headerMapper = headerMapper;
    }

    @NonNull
    @Override
    public List<BaseCardItem> map(@NonNull OrderSummary source) {

        List<BaseCardItem> elements = Stream.of(source.getLines()).map((item) -> itemMapper.map(item)).toList();

        // Each insert goes to index 0, so the last one ends up first: with all three present and
        // two lines, the result is [primary, shipping, billing, line1, line2]. The shipping and
        // billing headers are added only when their label is non-empty, and TextUtils.isEmpty also
        // treats a null label as empty.
        if (source.getBilling() != null && !TextUtils.isEmpty(source.getBilling().getLabel())) {
            elements.add(0, headerMapper.map(source.getBilling()));
        }
        if (source.getShipping() != null && !TextUtils.isEmpty(source.getShipping().getLabel())) {
            elements.add(0, headerMapper.map(source.getShipping()));
        }

        if (source != null && source.getPrimary() != null) {
            elements.add(0, itemMapper.map(source.getPrimary()));
        }

        return elements;
    }
}
