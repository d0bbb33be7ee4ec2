package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;

import java.util.List;

/**
 * Updates the held {@link OrderSummary} from the emitted list and returns it.
 */
public final class ItemUpdater implements io.reactivex.functions.Function {

    public final OrderSummary item;

    public ItemUpdater(OrderSummary item) {
        this.item = item;
    }

    /**
     * The emitted value must be a List. Each call returns the held summary itself.
     */
    @Override
    public final Object apply(Object o) throws Exception {
        ItemListMerger.updateSummary(item, (List) o);

        return item;
    }
}
