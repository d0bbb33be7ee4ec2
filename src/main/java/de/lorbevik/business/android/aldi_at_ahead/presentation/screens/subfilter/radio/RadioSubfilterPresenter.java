/*
 * Holds the filter list shown by RadioSubfilterActivity and edits the selection of its items in
 * place, with selectFacet leaving at most one item selected. loadFacetViewModel must run first to
 * store the list read by selectFacet, clearSelection and applyFilters, and each selection change
 * re-evaluates whether the clear button is visible. Calls to the screen go through runOnView.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionList;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

/**
 * @see RadioSubfilterActivity
 */
public class RadioSubfilterPresenter extends BasePresenter<RadioSubfilterView, StoreLocatorViewModel> {

    /**
     * Null until loadFacetViewModel runs; the other public methods dereference it.
     */
    private SelectionList facetViewModel;

    @Inject
    RadioSubfilterPresenter(@NonNull RadioSubfilterView view, @NonNull StoreLocatorViewModel activityViewModel) {
        super(view, activityViewModel);
    }

    private void updateClearButtonVisibility(@NonNull List<SelectableItem> variants) {
        // Visible exactly when some item is selected; an empty list makes anyMatch false and hides
        // the button.
        boolean selectionMade = Stream.of(variants).anyMatch(SelectableItem::isSelected);
        runOnView(v -> v.setClearButtonVisible(selectionMade));
    }

    public void applyFilters() {
        // Returns the same stored list object that selectFacet and clearSelection act on.
        runOnView(v -> v.returnSelectedFilters(facetViewModel));
    }

    public void cancel() {
        runOnView(RadioSubfilterView::closeWithCancel);
    }

    public void clearSelection() {
        Stream.of(facetViewModel.getItems()).forEach(it -> it.setSelected(false));
        updateClearButtonVisibility(facetViewModel.getItems());
    }

    public void selectFacet(int position) {
        // The old state is read before the reset below, which would otherwise erase it. Example:
        // with C selected, tapping C leaves nothing selected; tapping B instead leaves only B
        // selected. A position outside the list makes List.get throw IndexOutOfBoundsException.
        boolean alreadySelected = facetViewModel.getItems().get(position).isSelected();
        Stream.of(facetViewModel.getItems()).forEach(it -> it.setSelected(false));
        if (!alreadySelected) facetViewModel.getItems().get(position).setSelected(true);
        updateClearButtonVisibility(facetViewModel.getItems());
    }

    public void loadFacetViewModel(@Nullable SelectionList facetRadioViewModel) {
        // A null list throws here, and since onCreate does not catch it, the activity fails to
        // start.
        if (facetRadioViewModel == null) {
            throw new IllegalArgumentException("RadioFacetViewModel not provided");
        } else {
            this.facetViewModel = facetRadioViewModel;
            runOnView(view -> {
                view.showHeaderTitle(facetRadioViewModel.getName());
                view.showFacets(facetRadioViewModel.getItems());
            });
            updateClearButtonVisibility(this.facetViewModel.getItems());
        }
    }
}
