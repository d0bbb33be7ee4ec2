/*
 * Declares what a search tab screen must be able to do, so a presenter can drive it without
 * touching Android views. The calls cover the loading, empty and no-result states, filling or
 * clearing the search input and its hint, showing or hiding the recent-search and suggestion
 * lists, and leaving the screen or opening the search screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.tab;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.location.TitledText;

import java.util.List;

public interface SearchTabView extends BaseView {
    void setLoadingVisible(boolean shouldShow);

    /**
     * The suggestion type is nested in SearchTabPresenter, so this view and that presenter refer
     * to each other.
     */
    void showFilterResult(@NonNull SearchTabPresenter.SearchSuggestionType type, @NonNull String query);

    void setEmptyVisible(boolean shouldShow);

    void showSearchTerm(@NonNull LocationPoint searchTerm);

    void showSearchHint(@Nullable String hint, @Nullable String firstname, String lastname);

    void clearSearchInput();

    void showSearchQuery(@NonNull String query);

    void hideRecentSearches();

    void showMessage(int string);

    void showEmptyState();

    void navigateBack();

    void showSearchScreen();

    void showRecentSearches(@NonNull List<TitledText> recentSearches);

    void hideSuggestions();

    void onSearchOriginSelected(SearchTabPresenter.SearchSuggestionType searchSuggestionType);

    void showSearchText(@NonNull String searchText);

    void showNoResults();

    void showSuggestions(@NonNull List<TextPair> searchText);
}
