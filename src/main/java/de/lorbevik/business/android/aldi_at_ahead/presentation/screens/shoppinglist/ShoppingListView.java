package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import androidx.annotation.NonNull;

import b.d.a.l.d_2;

import de.lorbevik.business.android.aldi_at_ahead.basket2.SelectableLabel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

/**
 * Screen contract driven by ShoppingListPresenter. Positions are the ones the view earlier passed
 * to selectItem, startEditing or removeItem.
 */
public interface ShoppingListView extends BaseView {
    void showViewMode(ShoppingListPresenter.ViewMode viewMode);

    void showEditLabel(String label);

    void resetSelection();

    /**
     * The listener receives the chosen action. The presenter passes its onItemAction.
     */
    void setActionMenu(ShoppingListPresenter.ItemAction[] actions,
                       d_2<ShoppingListPresenter.ItemAction> actionListener);

    void setSelectionEnabled(boolean selectionEnabled);

    void showAddFeedback();

    void updateItem(int position, SelectableLabel label);

    void showLoading();

    void clearItems();

    void showItems(@NonNull List<SelectableLabel> items);

    void showBanner();

    void addItemToList(@NonNull SelectableLabel label);

    void setItemsVisible(boolean areItemsVisible);

    void refreshItems();

    void showRetry();

    void showItemMenu();

    void showList();

    void toggleItemAt(int position);

    void hideProgress();

    void setEditable(boolean editable);

    void hideBanner();

    void showErrorMessage(@NonNull String message);

    void showSwipeFeedback();

    void hideEditor();

    void removeItemAt(int position);
}
