/*
 * Extends BaseView with the search outcomes its presenter reports, which the implementing view
 * turns into result, default or not-found states, back navigation, fragment refreshes and delivery
 * of a chosen store.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;

/**
 * Actions SearchPresenter triggers. onStoreSelected receives the found store and its label.
 */
public interface SearchView extends BaseView {
    void showLocationNotFound();

    void showSearchResults();

    void handleBack();

    void refreshFragments();

    void showDefaultResults();

    void onStoreSelected(@NonNull LocationPoint myStore, @NonNull String searchText);
}
