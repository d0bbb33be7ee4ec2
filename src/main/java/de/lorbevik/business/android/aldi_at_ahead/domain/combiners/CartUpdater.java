package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;

import java.util.List;

/**
 * Updates the held {@link ItemListHolder} from the emitted list and returns it.
 */
public final class CartUpdater implements io.reactivex.functions.Function {

    public final ItemListHolder cart;

    public CartUpdater(ItemListHolder cart) {
        this.cart = cart;
    }

    /**
     * The emitted value must be a List. Each call returns the held cart itself.
     */
    @Override
    public final Object apply(Object o) throws Exception {
        ItemListMerger.updateCart(cart, (List) o);

        return cart;
    }
}
