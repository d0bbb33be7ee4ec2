/*
 * View contract for the shopping list screen. ShoppingListPresenter calls these methods to switch
 * modes, show and change rows, turn actions on or off, and open dialogs and tooltips.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import androidx.annotation.NonNull;

import com.annimon.stream.function.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.basket.SelectableLabel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

/**
 * Screen contract driven by ShoppingListPresenter. Positions are the ones the view earlier passed
 * to onItemActionsRequested, onItemEditRequested or onItemSwiped.
 */
public interface ShoppingListView extends BaseView, ShoppingListScreen {
    void showViewMode(ShoppingListPresenter.ViewMode viewMode);

    void showEditInput(String label);

    void disableShareAction();

    /**
     * The listener receives the chosen action. The presenter passes onItemAction together with all
     * ItemAction values.
     */
    void createItemActionsDialog(ShoppingListPresenter.ItemAction[] actions,
                       Consumer<ShoppingListPresenter.ItemAction> actionListener);

    void setUpToolbar(boolean selectionEnabled);

    void showAddTooltip();

    /**
     * The presenter passes the same label object that the view gave to onItemEditRequested,
     * already renamed.
     */
    void updateItem(int position, SelectableLabel label);


    void clearItems();

    void showItems(@NonNull List<SelectableLabel> items);


    void addItem(@NonNull SelectableLabel label);

    /**
     * Receives the presenter's selectionEnabled flag, as disableRemoveAction does.
     */
    void enableRemoveAction(boolean areItemsVisible);

    void clearAddInput();


    void showItemActionsDialog();

    void enableShareAction();

    void toggleItem(int position);


    void disableRemoveAction(boolean editable);


    void showMessage(@NonNull String message);

    void showRemoveTooltip();

    void hideSearchInput();

    void removeItem(int position);
}
