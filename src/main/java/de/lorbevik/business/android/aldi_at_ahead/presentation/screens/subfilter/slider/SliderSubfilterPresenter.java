/*
 * Holds the RangeSelection being edited and keeps the slider screen in step with it. loadModel
 * stores it and pushes title, range and labels; slider moves write new bounds into it; reset moves
 * it back to its initial bounds; and apply returns the same object to the view. Every view update
 * goes through runOnView, and the clear button's visibility is recomputed after each change.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;

import javax.inject.Inject;

public class SliderSubfilterPresenter extends BasePresenter<SliderSubfilterView, StoreLocatorViewModel> {

    private RangeSelection selectedModel;

    @Inject
    SliderSubfilterPresenter(@NonNull final SliderSubfilterView view, @NonNull final StoreLocatorViewModel repository) {
        super(view, repository);
    }

    /**
     * Visible whenever either selected bound differs from its initial bound, e.g. initial 10..50
     * with selection 10..40 shows it, while 10..50 hides it.
     */
    private void updateClearButton(@NonNull RangeSelection filterModel) {
        final boolean visible = filterModel.getInitialMax() != filterModel.getSelectedMax()
            || filterModel.getInitialMin() != filterModel.getSelectedMin();

        runOnView(view -> view.setClearButtonVisible(visible));
    }

    public void applyFilters() {
        runOnView(view -> view.returnSelectedFilters(selectedModel));
    }

    public void onClose() {
        runOnView(SliderSubfilterView::closeScreen);
    }

    public void onReset() {
        // Writing the initial bounds through onSliderChanged updates the labels and hides the
        // clear button; setSliderValues then moves the thumbs, passing selected values that now
        // equal the initial ones.
        onSliderChanged(selectedModel.getInitialMin(), selectedModel.getInitialMax());
        runOnView(view -> view.setSliderValues(selectedModel.getInitialMin(), selectedModel.getSelectedMin(),
            selectedModel.getInitialMax(), selectedModel.getSelectedMax())
        );
    }

    public void onSliderChanged(int selectedMin, int selectedMax) {
        final RangeSelection sliderModel = selectedModel;
        // Does nothing until loadModel has stored a model.
        if (sliderModel == null) return;

        sliderModel.setSelectedMin(selectedMin);
        sliderModel.setSelectedMax(selectedMax);
        runOnView(view -> view.showSliderValues(sliderModel.getSelectedMin(), sliderModel.getSelectedMax()));

        updateClearButton(sliderModel);
    }

    public void loadModel(@Nullable final RangeSelection filterModel) {
        if (filterModel == null) {
            // A missing model is rejected outright, so the screen cannot run without one.
            throw new IllegalArgumentException("SlideFacetViewModel not provided");
        }

        selectedModel = filterModel;
        runOnView(view -> {
            view.setTitle(filterModel.getName());
            view.setRange(filterModel.getInitialMin(), filterModel.getSelectedMin(), filterModel.getInitialMax(),
                filterModel.getSelectedMax());
            view.showSliderValues(filterModel.getSelectedMin(), filterModel.getSelectedMax());
        });

        updateClearButton(filterModel);
    }

}
