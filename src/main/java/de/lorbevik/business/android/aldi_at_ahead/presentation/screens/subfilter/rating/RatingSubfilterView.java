/*
 * Lists the calls RatingSubfilterPresenter makes on its screen: showing the title and items,
 * toggling the clear button, and closing with or without the edited group. RatingSubfilterActivity
 * implements each of them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;

import java.util.List;

public interface RatingSubfilterView extends BaseView {

    void showItems(@NonNull final List<ExtendedSelectableItem> items);

    void returnSelectedFilters(@NonNull final ExtendedSelectionGroup filterModel);

    void setClearButtonVisible(final boolean visible);

    void closeWithoutChanges();

    void showTitle(@NonNull final String text);
}
