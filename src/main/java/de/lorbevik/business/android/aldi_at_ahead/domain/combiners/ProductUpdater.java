package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;

import java.util.List;

/**
 * Updates the held {@link ProductWithOffers} from the emitted list and returns it.
 */
public final class ProductUpdater implements io.reactivex.functions.Function {

    public final ProductWithOffers product;

    public ProductUpdater(ProductWithOffers product) {
        this.product = product;
    }

    /**
     * The emitted value must be a List. The result is always the held product instance, never a
     * new object.
     */
    @Override
    public final Object apply(Object o) throws Exception {
        ItemListMerger.updateProduct(product, (List) o);

        return product;
    }
}
