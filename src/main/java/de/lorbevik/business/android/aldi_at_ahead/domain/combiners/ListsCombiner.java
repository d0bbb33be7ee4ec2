/*
 * Mapping step for BaseCardItem values that passes each emission, with the three lists captured at
 * construction, to ItemListMerger.updateBasketLine and emits the same object.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;

import java.util.List;

/**
 * Updates the emitted {@link BaseCardItem} from the given lists and returns it.
 */
public final class ListsCombiner implements io.reactivex.functions.Function {

    public final List synced;

    public final List updated;

    public final List source;

    public ListsCombiner(List synced, List updated, List source) {
        this.synced = synced;
        this.updated = updated;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseCardItem item = (BaseCardItem) o;
        // The three lists are raw List types, so the compiler cannot catch them being passed in
        // the wrong order.
        ItemListMerger.updateBasketLine(synced, updated, source, item);

        return item;
    }


}
