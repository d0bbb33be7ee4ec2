/*
 * Mapping step for BaseEntry values that hands each emission, with three lists and a config fixed
 * at construction, to ItemListMerger.updateSort and then emits that same entry.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;

import java.util.List;

/**
 * Updates the emitted {@link BaseEntry} from the given lists and state and returns it.
 */
public final class SortUpdater implements io.reactivex.functions.Function {

    public final List synced;

    public final List updated;

    public final List source;

    public final AppConfig sortData;

    public SortUpdater(List synced, List updated, List source, AppConfig sortData) {
        this.synced = synced;
        this.updated = updated;
        this.source = source;
        this.sortData = sortData;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A non-BaseEntry emission fails here with ClassCastException, which RxJava routes to the
        // subscriber as an error.
        BaseEntry item = (BaseEntry) o;
            ItemListMerger.updateSort(synced, updated, source, sortData, item);

        return item;
    }


}
