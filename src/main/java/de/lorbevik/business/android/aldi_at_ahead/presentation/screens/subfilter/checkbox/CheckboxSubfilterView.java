package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.checkbox;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;

import java.util.List;

/**
 * @see CheckboxSubfilterActivity
 */
public interface CheckboxSubfilterView extends BaseView {

    /**
     * @param selectableViewModels a list of SelectableViewModels to be displayed in the UI
     */
    void showFacets(@NonNull List<SelectableItem> selectableViewModels);

    /**
     * closes the view and returns the updated filter model to the caller
     *
     * @param facetStandardViewModel the updated filter model
     */
    void returnSelectedFilters(@NonNull BaseItem facetStandardViewModel);

    /**
     * @param visible true for showing the clear button
     */
    void setClearButtonVisible(boolean visible);

    /**
     * Ends the screen with RESULT_CANCELED and hands no model back to the caller.
     */
    void closeWithCancel();

    /**
     * The title is shown as the toolbar subtitle, and the toolbar model is enabled at the same
     * time.
     */
    void showHeaderTitle(@NonNull String title);

}
