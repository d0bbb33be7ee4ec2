/*
 * Mapping step for ProductDetail values: three lists and a config are captured once, and each
 * emission is handed with them to ItemListMerger.updateFilters before the same object is passed
 * on.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;

import java.util.List;

/**
 * Updates the emitted {@link ProductDetail} from the given lists and state and returns it.
 */
public final class FilterUpdater implements io.reactivex.functions.Function {

    public final List synced;

    public final List updated;

    public final AppConfig filterData;

    public final List source;

    public FilterUpdater(List synced,
            List updated,
            AppConfig filterData,
            List source) {
        this.synced = synced;
        this.updated = updated;
        this.filterData = filterData;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        ProductDetail item = (ProductDetail) o;
            // Argument order matters here: synced, updated, config, source, then the item;
            // swapping the List arguments would still compile because they are raw types.
            ItemListMerger.updateFilters(synced, updated, filterData, source, item);

        return item;
    }


}
