package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListSync;

import javax.inject.Inject;

/**
 * The shopping list's sync for the list kept on the device: ShoppingListFileStore, read and written
 * through usecase.impl.GetProductsUseCaseImpl and RemoveProductsUseCaseImpl on every change. There is
 * no other copy to sync with, so starting and stopping have nothing to do.
 */
public class LocalShoppingListSync implements ShoppingListSync {

    @Inject
    public LocalShoppingListSync() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
