/*
 * Builds the card list for a Basket in three parts. First comes a title link from the basket's
 * section and note, then the product card from RecipeDetailMapper with its expanded state taken
 * from the basket's selection. Last comes one card per entry, mapped through ExtendedItemMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExpandableCardItem;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.ExtendedItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.LinkBuilder;
import de.lorbevik.business.android.aldi_at_ahead.mapping.extended.RecipeDetailMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComposedListMapper extends Mapper<Basket, List<BaseCardItem>> {

    @NonNull
    private ExtendedItemMapper itemMapper;
    @NonNull
    private RecipeDetailMapper productMapper;
    @NonNull
    private LinkBuilder linkBuilder;

    @Inject
    public ComposedListMapper(@NonNull ExtendedItemMapper itemMapper, @NonNull RecipeDetailMapper productMapper, @NonNull LinkBuilder linkBuilder) {
        this.itemMapper = itemMapper;
        this.productMapper = productMapper;
        this.linkBuilder = linkBuilder;
    }

    @NonNull
    @Override
    public List<BaseCardItem> map(@NonNull Basket source) {
        List<BaseCardItem> items = new ArrayList<>();

        ExpandableCardItem expandableCardItem = productMapper.map(source.getProduct());
        // The expanded state is set on the mapped card before it is added, so the list receives it
        // already expanded or collapsed.
        expandableCardItem.setExpanded(source.isSelected());

        TitleItem sectionLink = linkBuilder.buildLink(source.getSection(), source.getNote());
        // The order is fixed: the link at index 0, the product card at 1 and the entries from 2
        // on, so a basket with three entries yields five items.
        items.add(sectionLink);
        items.add(expandableCardItem);

        items.addAll(Stream.of(source.getEntries()).map((item) -> itemMapper.map(item)).toList());

        return items;
    }
}
