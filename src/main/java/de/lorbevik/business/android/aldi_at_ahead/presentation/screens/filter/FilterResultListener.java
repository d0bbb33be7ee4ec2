/*
 * Callback through which FilterPresenter hands over the flattened names of the selected filters.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

import java.util.List;

public interface FilterResultListener {

    void onFiltersApplied(List<String> selectedFilters);
}
