/*
 * Mapping step for ProductItem values: each emission is passed with the three lists captured at
 * construction to ItemListMerger.updateProductItem and then emitted again as the same object.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;

import java.util.List;

/**
 * Updates the emitted {@link ProductItem} from the given lists and returns it.
 */
public final class ViewUpdater implements io.reactivex.functions.Function {

    public final List synced;

    public final List updated;

    public final List source;

    public ViewUpdater(List synced, List updated, List source) {
        this.synced = synced;
        this.updated = updated;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Any other emitted type throws ClassCastException here.
        ProductItem item = (ProductItem) o;
        ItemListMerger.updateProductItem(synced, updated, source, item);

        return item;
    }


}
