/*
 * Builds selectable items from the tags of a store list. The list is first sorted in place by zip
 * code. Tags are then gathered store by store and duplicates are removed. Each remaining tag
 * becomes an unselected item whose two text values are both that tag.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.annimon.stream.Stream;

public class SectionMapper {

    @Inject
    public SectionMapper() {
    }

    public List<SelectableItem> buildSections(List<StoreDetails> stores) {
        // The sort changes the caller's list and sets the order in which the tags first appear.
        Collections.sort(stores, new PriceComparator());
        return Stream
                .of(stores)
                .flatMap(store -> Stream.of(store.getTags()))
                .distinct()
                .mapIndexed((index, tag) -> new SelectableItem(tag, tag, false))
                .toList();
    }
}
