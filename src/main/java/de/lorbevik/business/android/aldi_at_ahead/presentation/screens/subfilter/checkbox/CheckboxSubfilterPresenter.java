/*
 * Holds the filter group shown by CheckboxSubfilterActivity and changes the selection of its
 * values in place. loadFacetViewModel must be called first: it stores the group that toggleFacet,
 * clearSelection and applyFilters all read, and every change recomputes whether the clear button
 * is shown. Calls to the screen go through runOnView.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

/**
 * @see CheckboxSubfilterActivity
 */
public class CheckboxSubfilterPresenter extends BasePresenter<CheckboxSubfilterView, StoreLocatorViewModel> {

    /**
     * Null until loadFacetViewModel runs; the other public methods dereference it.
     */
    private SelectionGroup facetViewModel;

    @Inject
    CheckboxSubfilterPresenter(@NonNull CheckboxSubfilterView view, @NonNull StoreLocatorViewModel activityViewModel) {
        super(view, activityViewModel);
    }


    /**
     * The clear button is shown exactly when at least one value is selected; an empty list makes
     * anyMatch false and hides it.
     */
    private void updateClearButtonVisibility(@NonNull List<SelectableItem> variants) {
        boolean selectionMade = Stream.of(variants).anyMatch(SelectableItem::isSelected);
        runOnView(v -> v.setClearButtonVisible(selectionMade));
    }

    public void applyFilters() {
        // Returns the same stored group object that toggles and clears act on.
        runOnView(v -> v.returnSelectedFilters(facetViewModel));
    }

    public void cancel() {
        runOnView(CheckboxSubfilterView::closeWithCancel);
    }

    public void clearSelection() {
        // Every value is switched off, so the visibility check that follows hides the clear
        // button.
        Stream.of(facetViewModel.getVariants()).forEach(it -> it.setSelected(false));
        updateClearButtonVisibility(facetViewModel.getVariants());
    }

    public void toggleFacet(int position) {
        // Example: values [A on, B off] and position 1 turn B on, anyMatch becomes true and the
        // clear button shows. A position outside the list makes List.get throw
        // IndexOutOfBoundsException.
        SelectableItem selectableItem = facetViewModel.getVariants().get(position);
        selectableItem.setSelected(!selectableItem.isSelected());
        updateClearButtonVisibility(facetViewModel.getVariants());
    }

    public void loadFacetViewModel(@Nullable SelectionGroup facetViewModel) {
        if (facetViewModel == null) {
            throw new IllegalArgumentException("CheckboxSubfilterActivity is expecting a FacetViewModel included in the extras");
        } else {
            this.facetViewModel = facetViewModel;
            runOnView(view -> {
                view.showHeaderTitle(facetViewModel.getName());
                view.showFacets(facetViewModel.getVariants());
            });
            updateClearButtonVisibility(this.facetViewModel.getVariants());
        }
    }
}
