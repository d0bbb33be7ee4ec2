package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

/**
 * The shopping list screen's own steps: tracking, sharing the list and the remove sheets.
 */
public interface ShoppingListScreen {

    void trackScreen();

    void trackShare();

    void showShareDialog();

    void shareList();

    void showRemoveSheet();

    void showAlternativeRemoveSheet();

    void dismissRemoveSheets();

    void removeCheckedItems();
}
