/*
 * Screen contract that FilterPresenter drives: it shows and refreshes the item list, toggles the
 * apply button, opens one editor per item type and closes the screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;

import java.util.List;

public interface FilterView extends BaseView {

    void openCategory(@NonNull BaseItem item);

    void openSubcategory(@NonNull BaseItem item);

    void showItems(@NonNull List<BaseItem> items);

    void setApplyEnabled(boolean enabled);

    void refreshItems();

    void closeScreen();

    void showFilterItems(@NonNull List<BaseItem> filterItems);

    void openRangeItem(@NonNull BaseItem item);

    void openListItem(@NonNull BaseItem listItem);
}
