/*
 * Holds the store filter items for the filter screen, opens an editor for an item by its type,
 * merges edited copies back by code, and reports the selected names to a listener. initFilters
 * must run first, because it stores the list that every other method reads; until then filterItems
 * is null. After each merge, the view is refreshed and the apply button is enabled while at least
 * one item has non-empty names. resetFilters disables apply directly instead. applyFilters goes
 * through runWhenOnline and flattens the names of all items into one list for
 * FilterResultListener.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionList;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilterPresenter extends BasePresenter<FilterView, StoreLocatorViewModel> {

    /**
     * Receives the flattened selected names from applyFilters. It is set once, in the constructor.
     */
    @NonNull
    private FilterResultListener resultListener;
    /**
     * The working list that all methods share. The update and reset methods edit these objects in
     * place, so the list already handed to showItems reflects the changes once refreshItems runs.
     */
    private List<BaseItem> filterItems;

    @Inject
    FilterPresenter(@NonNull FilterView view, @NonNull StoreLocatorViewModel storeLocatorViewModel,
            @NonNull FilterResultListener resultListener) {
        super(view, storeLocatorViewModel);
        new ArrayList<>();
        this.resultListener = resultListener;
    }

    /**
     * A null list is rejected with IllegalArgumentException. The two header strings are not read
     * here. The list is kept by reference, shown, and then used to set the apply state.
     */
    public void initFilters(@Nullable List<BaseItem> storeFilters, @NonNull String kindsOfStoreHeader,
            @NonNull String facilityHeader) {
        if (storeFilters == null) {
            throw new IllegalArgumentException("Wrong parameters in the FilterPresenter");
        }

        filterItems = storeFilters;
        runOnView(filterView -> filterView.showItems(storeFilters));
        updateApplyState(storeFilters);
    }

    /**
     * Example: items whose names are [A], [] and [B, C] give [A, B, C], and the empty item adds
     * nothing. The listener gets the names before the view is shown the items again.
     */
    public void applyFilters() {
        runWhenOnline(() -> {
            List<String> names = Stream.of(filterItems)
                    .filter(filterItem -> !filterItem.getNames().isEmpty())
                    .flatMap(filterItem -> Stream.of(filterItem.getNames()))
                    .toList();
            resultListener.onFiltersApplied(names);
            runOnView(filterView -> filterView.showFilterItems(filterItems));
        });
    }

    public void updateCategory(@NonNull SelectionGroup category) {
        // Takes the first item whose code equals the category's code. That item must be a
        // SelectionGroup, or the cast throws ClassCastException. With no match, only the apply
        // state is recomputed.
        SelectionGroup selectionGroup = (SelectionGroup) Stream.of(this.filterItems)
                .filter(baseItem -> baseItem.getCode().equals(category.getCode()))
                .findFirst()
                .orElse(null);
        if (selectionGroup != null) {
            selectionGroup.setVariants(category.getVariants());
            runOnView(FilterView::refreshItems);
        }
        updateApplyState(filterItems);
    }

    /**
     * Clears selections by type. Options are unselected in SelectionGroup variants and
     * SelectionList items, ExtendedSelectionGroup items are unselected, and a RangeSelection gets
     * its initial bounds back. Items of any other type are left as they are.
     */
    public void resetFilters() {
        Stream.of(filterItems).forEach(baseItem -> {
            if (baseItem instanceof SelectionGroup) {
                clearOptionSelections(((SelectionGroup) baseItem).getVariants());
            } else if (baseItem instanceof SelectionList) {
                clearOptionSelections(((SelectionList) baseItem).getItems());
            } else if (baseItem instanceof ExtendedSelectionGroup) {
                Stream.of(((ExtendedSelectionGroup) baseItem).getItems()).forEach(item -> item.setSelected(false));
            } else if (baseItem instanceof RangeSelection) {
                RangeSelection range = (RangeSelection) baseItem;
                range.setSelectedMax(range.getInitialMax());
                range.setSelectedMin(range.getInitialMin());
            }
        });
        runOnView(view -> {
            view.refreshItems();
            // Apply is switched off directly rather than recomputed through updateApplyState.
            view.setApplyEnabled(false);
        });
    }

    public void closeFilters() {
        runOnView(FilterView::closeScreen);
    }

    /**
     * Unselects each option in place, so the objects the view already holds change too.
     */
    private void clearOptionSelections(@NonNull List<SelectableItem> items) {
        Stream.of(items).forEach(option -> option.setSelected(false));
    }

    /**
     * Enabled as soon as one item returns a non-empty names collection; the search stops at the
     * first one. An empty list gives false.
     */
    private void updateApplyState(@NonNull List<BaseItem> filterItems) {
        boolean applyEnabled = Stream.of(filterItems)
                .map(BaseItem::getNames)
                .filter(CollectionUtils::isNotEmpty)
                .findFirst()
                .isPresent();
        runOnView(view -> view.setApplyEnabled(applyEnabled));
    }

    public void onItemClicked(int position) {
        // The position indexes filterItems, and a position out of range throws
        // IndexOutOfBoundsException. The item's type chooses which editor the view opens, and an
        // item of any other type opens nothing.
        BaseItem selection = filterItems.get(position);
        if (selection instanceof SelectionGroup) {
            runOnView(view -> view.openCategory(selection));
        } else if (selection instanceof SelectionList) {
            runOnView(view -> view.openSubcategory(selection));
        } else if (selection instanceof ExtendedSelectionGroup) {
            runOnView(view -> view.openListItem(selection));
        } else if (selection instanceof RangeSelection) {
            runOnView(view -> view.openRangeItem(selection));
        }
    }

    public void updateSubcategory(@NonNull SelectionList subcategory) {
        // Same lookup by code as updateCategory. Here the matching item must be a SelectionList,
        // and its items are replaced.
        SelectionList selectionList = (SelectionList) Stream.of(this.filterItems)
                .filter(baseItem -> baseItem.getCode().equals(subcategory.getCode()))
                .findFirst()
                .orElse(null);
        if (selectionList != null) {
            selectionList.setItems(subcategory.getItems());
            runOnView(FilterView::refreshItems);
        }
        updateApplyState(filterItems);
    }

    public void updateListItem(@NonNull ExtendedSelectionGroup listItem) {
        // Same lookup by code. The match must be an ExtendedSelectionGroup, and its items are
        // replaced.
        ExtendedSelectionGroup startDateItem = (ExtendedSelectionGroup) Stream.of(this.filterItems)
                .filter(baseItem -> baseItem.getCode().equals(listItem.getCode()))
                .findFirst()
                .orElse(null);
        if (startDateItem != null) {
            startDateItem.setItems(listItem.getItems());
            runOnView(FilterView::refreshItems);
        }
        updateApplyState(filterItems);
    }

    public void updateRangeItem(@NonNull RangeSelection updatedItem) {
        // Same lookup by code. Only the selected min and max are copied, so the initial bounds
        // that resetFilters restores stay untouched.
        RangeSelection rangeItem = (RangeSelection) Stream.of(this.filterItems)
                .filter(baseItem -> baseItem.getCode().equals(updatedItem.getCode()))
                .findFirst()
                .orElse(null);
        if (rangeItem != null) {
            rangeItem.setSelectedMin(updatedItem.getSelectedMin());
            rangeItem.setSelectedMax(updatedItem.getSelectedMax());
            runOnView(FilterView::refreshItems);
        }

        updateApplyState(filterItems);
    }
}
