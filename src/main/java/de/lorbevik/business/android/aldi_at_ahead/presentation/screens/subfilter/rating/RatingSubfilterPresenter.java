/*
 * Holds the rating selection state for the subfilter screen. loadModel keeps the passed group,
 * gives supported rating items generated steps as their extra, and pushes the title, the items and
 * the clear button state to the view. selectItem and clearSelections change the items in place and
 * then resync the clear button. applyFilters hands back the same group object. loadModel must run
 * before the other methods, since they all read filterModel.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RatingSubfilterPresenter extends BasePresenter<RatingSubfilterView, StoreLocatorViewModel> {

    /**
     * Only items with these codes get an extra and so show as rating rows. The code divided by two
     * is the star count, so "10" gives 5 and "2" gives 1.
     */
    private static final List<String> SUPPORTED_CODES = Arrays.asList("2", "4", "6", "8", "10");

    @NonNull
    private final PriceStepGenerator itemFactory;

    private ExtendedSelectionGroup filterModel;

    @Inject
    RatingSubfilterPresenter(
        @NonNull final RatingSubfilterView ratingSubfilterView,
        @NonNull final StoreLocatorViewModel storeLocatorViewModel,
        @NonNull final PriceStepGenerator priceStepGenerator
    ) {
        super(ratingSubfilterView, storeLocatorViewModel);
        this.itemFactory = priceStepGenerator;
    }

    /**
     * The clear button is visible only while at least one item is selected, so an empty list hides
     * it.
     */
    private void syncClearButton(@NonNull final List<ExtendedSelectableItem> items) {
        boolean hasSelected = Stream.of(items)
            .anyMatch(SelectableItem::isSelected);
        runOnView(v -> v.setClearButtonVisible(hasSelected));
    }

    public void applyFilters() {
        runOnView(v -> v.returnSelectedFilters(filterModel));
    }

    public void cancel() {
        runOnView(RatingSubfilterView::closeWithoutChanges);
    }

    public void clearSelections() {
        Stream.of(filterModel.getItems()).forEach(i -> i.setSelected(false));
        syncClearButton(filterModel.getItems());
    }

    /**
     * Toggles one item as the only selection. With item 0 selected, selectItem(0) leaves nothing
     * selected, while selectItem(1) clears item 0 and selects item 1. pos must be a valid index
     * into the group's items.
     */
    public void selectItem(final int pos) {
        final boolean wasSelected = filterModel.getItems().get(pos).isSelected();

        // allow only one selection at a time
        Stream.of(filterModel.getItems()).forEach(i -> i.setSelected(false));

        if (!wasSelected) {
            filterModel.getItems().get(pos).setSelected(true);
        }
        syncClearButton(filterModel.getItems());
    }

    public void loadModel(@Nullable final ExtendedSelectionGroup model) {
        if (model == null) {
            throw new IllegalArgumentException("RatingFacetViewModel not provided");
        }
        filterModel = model;

        Stream.of(model.getItems())
            .filter(i -> SUPPORTED_CODES.contains(i.getCode()))
            .forEach(i -> {
                // A code of "8" gives 4 and "7" gives 3. A code that does not parse gives 0.
                int star = ObjectUtils.parseIntOrDefault(i.getCode(), 0) / 2;
                i.setExtra(itemFactory.generatePriceStepsRounded(star, false));
            });

        runOnView(view -> {
            view.showTitle(model.getName());
            view.showItems(model.getItems());
        });
        syncClearButton(model.getItems());
    }
}
