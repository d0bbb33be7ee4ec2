package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

/**
 * The presenter's init starts it and its onStop stops it.
 */
public interface ShoppingListSync {

    void start();

    void stop();
}
