package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.radio;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionList;

import java.util.List;

/**
 * @see RadioSubfilterActivity
 */
public interface RadioSubfilterView extends BaseView {

    /**
     * @param selectableViewModels the selectable values of the facet to be displayed
     */
    void showFacets(@NonNull List<SelectableItem> selectableViewModels);

    /**
     * Closes the activity with a RESULT_OK and passes the selected values to the caller
     *
     * @param facetRadioViewModel the radio facet model holding the current selection
     */
    void returnSelectedFilters(@NonNull SelectionList facetRadioViewModel);

    /**
     * @param visible true for showing the clear button
     */
    void setClearButtonVisible(boolean visible);

    /**
     * Ends the screen with RESULT_CANCELED and hands no list back to the caller.
     */
    void closeWithCancel();

    /**
     * The title is shown as the toolbar subtitle, and the toolbar model is enabled at the same
     * time.
     */
    void showHeaderTitle(@NonNull String title);

}
