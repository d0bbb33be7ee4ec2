/*
 * Assembles a review page from one store list: review summaries, review editor items, a selection
 * group of distinct tags, and the first store's name. The three mappers run in turn on the same
 * list. CategoryMapper and SectionMapper each sort that list in place by zip code, so the
 * summaries keep the incoming order while the editor items and tags follow zip order.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewPage;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewSummary;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListingMapper {

    @NonNull
    private ListItemMapper listItemMapper;

    @NonNull
    private CategoryMapper categoryMapper;

    private SectionMapper sectionMapper;

    @Inject
    public ListingMapper(@NonNull ListItemMapper listItemMapper,
                         @NonNull CategoryMapper categoryMapper,
                         @NonNull SectionMapper sectionMapper) {
        this.listItemMapper = listItemMapper;
        this.categoryMapper = categoryMapper;
        this.sectionMapper = sectionMapper;
    }

    @NonNull
    public ReviewPage build(@Nullable List<StoreDetails> stores) {

        // Starting with empty values means a null store list still yields a page with empty lists
        // and an empty name.
        List<ReviewSummary> listItems = new ArrayList<>();
        List<ReviewEditor> categoryItems = new ArrayList<>();
        List<SelectableItem> sectionItems = new ArrayList<>();
        String storeName = "";
        if (stores != null) {
            // Summaries must be built before the next two calls, which reorder the list.
            listItems = listItemMapper.toListItems(stores);
            categoryItems = categoryMapper.toItems(stores);
            sectionItems = sectionMapper.buildSections(stores);
            // The name is read after sorting, so it comes from the store with the lowest zip
            // number, not the first store passed in.
            storeName = stores.size() > 0 ? stores.get(0).getName() : "";
        }

        // The group gets empty strings for its first two values; only its items vary.
        final SelectionGroup selectionGroup = new SelectionGroup(
                "",
                "",
                sectionItems);

        return new ReviewPage(listItems, categoryItems, selectionGroup, storeName);
    }
}
