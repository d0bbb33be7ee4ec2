/*
 * Keeps one process-wide cart Selection, together with edit-mode and loaded flags, behind a lazily
 * created singleton. getCart creates an empty Selection on first use, and addItem merges items
 * into it by item name. setCart installs a loaded cart and marks it as loaded, while clearCart
 * drops the cart and resets both flags.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartManager {
    /**
     * Package-visible, so code in the same package can read or replace the singleton directly.
     */
    static CartManager instance;

    private Selection cart;
    private boolean editMode = false;
    private boolean cartLoaded = false;

    private CartManager() {}

    public static CartManager getInstance() {
        if (instance == null) {
            instance = new CartManager();
        }
        return instance;
    }

    /**
     * Matches by item name using contentEquals. Holders or items that are null never match, so a
     * null argument matches nothing.
     */
    private boolean containsItem(ItemHolder item) {
        return Stream.of(cart.getOptions())
                .filter(i -> i != null && i.getItem() != null && item != null && item.getItem() != null
                    && i.getItem().getName().contentEquals(item.getItem().getName())).findFirst().isPresent();
    }

    public void addItem(ItemHolder item) {
        // Called only for its side effect, which is making sure cart exists before getOptions is
        // read.
        getCart();
        List<ItemHolder> items = new ArrayList<>(cart.getOptions());
        if (this.containsItem(item)) {
            // Every entry with the same name receives the new item object while the existing
            // holder is kept, and an unknown name appends the whole holder.
            Stream.of(items).forEach(i -> {
                if (i.getItem().getName().contentEquals(item.getItem().getName())) {
                    i.setItem(item.getItem());
                }
            });
        } else {
            items.add(item);
        }
        // The list is copied, changed and then set back as a new list, not modified in place.
        this.cart.setOptions(items);
    }

    public void clearCart() {
        this.cart = null;
        this.editMode = false;
        this.resetCartLoaded();
    }

    public Selection getCart() {
        if (cart == null) {
            cart = new Selection("", 0, null, new ArrayList<>(), "", "", false);
        }
        return cart;
    }

    public List<ItemHolder> getItems() {
        if (this.cart != null) {
            return this.cart.getOptions();
        }
        // Before any cart exists this returns an empty list without creating a cart, which is
        // different from getCart.
        return Collections.emptyList();
    }

    public boolean getEditMode() {
        return this.editMode;
    }

    public void resetCartLoaded() {
        this.cartLoaded = false;
    }

    public void setCart(Selection cart) {
        this.cart = cart;
        this.cartLoaded = true;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean getCartLoaded() {
        return this.cartLoaded;
    }
}
