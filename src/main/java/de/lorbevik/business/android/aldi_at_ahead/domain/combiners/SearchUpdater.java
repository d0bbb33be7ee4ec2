/*
 * Mapping step for BaseEntry values: three lists and a config captured at construction are passed
 * with each emission to ItemListMerger.updateSearch, and the same entry is emitted afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;

import java.util.List;

/**
 * Updates the emitted {@link BaseEntry} from the given lists and state and returns it.
 */
public final class SearchUpdater implements io.reactivex.functions.Function {

    public final List synced;

    public final List updated;

    public final List results;

    public final AppConfig searchData;

    public SearchUpdater(List synced, List updated, List results, AppConfig searchData) {
        this.synced = synced;
        this.updated = updated;
        this.results = results;
        this.searchData = searchData;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        BaseEntry item = (BaseEntry) o;
        // The config comes after the three lists here, unlike FilterUpdater where it sits among
        // them; the raw List parameters let a reordering compile without complaint.
        ItemListMerger.updateSearch(synced, updated, results, searchData, item);

        return item;
    }


}
