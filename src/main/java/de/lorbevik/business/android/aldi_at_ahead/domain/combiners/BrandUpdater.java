/*
 * Mapping step that feeds each emitted ProductListItem, together with the two lists captured at
 * construction, to ItemListMerger.updateProductList and emits that same instance afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;

import java.util.List;

/**
 * Updates the emitted {@link ProductListItem} from the given lists and returns it.
 */
public final class BrandUpdater implements io.reactivex.functions.Function {

    public final List synced;

    public final List source;

    public BrandUpdater(List synced, List source) {
        this.synced = synced;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        ProductListItem item = (ProductListItem) o;
        ItemListMerger.updateProductList(synced, source, item);

        // The item itself is returned, so downstream receives the very object the merger was
        // given.
        return item;
    }


}
