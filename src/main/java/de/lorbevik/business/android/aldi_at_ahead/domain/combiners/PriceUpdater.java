/*
 * Mapping step for ProductPage values: the config and two lists are stored once, and each emitted
 * page goes to ItemListMerger.updatePrice with them and is then returned as the same instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;

import java.util.List;

/**
 * Updates the emitted {@link ProductPage} from the given state and lists and returns it.
 */
public final class PriceUpdater implements io.reactivex.functions.Function {

    public final AppConfig priceData;

    public final List filters;

    public final List results;

    public PriceUpdater(AppConfig priceData, List filters, List results) {
        this.priceData = priceData;
        this.filters = filters;
        this.results = results;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Throws ClassCastException, which RxJava surfaces as an error, if the upstream emits
        // anything other than a ProductPage.
        ProductPage item = (ProductPage) o;
            ItemListMerger.updatePrice(priceData, filters, results, item);

        return item;
    }


}
