package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.location.LocationPoint;
import de.lorbevik.business.android.aldi_at_ahead.location.TextPair;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.List;

/**
 * View of the search screen, driven by {@link SearchPresenter}.
 *
 * @see SearchPresenter
 * @see SearchFragment
 */
public interface SearchMvpView extends BaseView {

  /**
   * Sets the search enabled state.
   *
   * @param isEnabled
   */
  void setSearchEnabled(boolean isEnabled);

  /**
   * Show list of product search results.
   *
   * @param searchText
   */
  void showProductResults(@NonNull String searchText);

  /**
   * Show store search results.
   *
   * @param searchText
   */
  void showStoreResults(@NonNull String searchText);

  /**
   * The presenter calls this only when the screen was opened from the bottom bar.
   */
  void showClearAction();

  /**
   * Show recipe search results.
   *
   * @param searchText
   */
  void showRecipeResults(@NonNull String searchText);

  /**
   * Update the query shown on a tab.
   *
   * @param tabIndex
   * @param query
   */
  void updateTabQuery(int tabIndex, @NonNull String query);

  /**
   * Show the store results for the given location.
   *
   * @param location {@link LocationPoint} The location found for the store search.
   */
  void showStoreSearch(@NonNull LocationPoint location, @NonNull String text, @NonNull String productId);

  /**
   * Show or hide the content container.
   *
   * @param visible Whether the container is visible.
   */
  void setProgressVisible(boolean visible);

  /**
   * initialize calls this only with non-empty text.
   */
  void setSearchText(String searchText);

  /**
   * Used when the query has 1 or 2 characters.
   */
  void resetTab(int tabIndex);

  /**
   * Set the results shown on a tab.
   *
   * @param tabIndex
   * @param results
   */
  void setTabResults(int tabIndex, @NonNull List<TextPair> results);

  /**
   * Focuses the search text field if this screen is on top.
   */
  void focusSearchField();

  /**
   * Clears the search field focus and hides the keyboard.
   */
  void hideKeyboard();

  /**
   * Called after a suggestion load fails; tabs 0 and 1 are always called together.
   */
  void showTabEmpty(int tabIndex);

  /**
   * Move to the given tab.
   *
   * @param tabIndex
   */
  void selectTab(int tabIndex);

  /**
   * Announces the suggestions to accessibility services.
   */
  void announceSuggestions();

  void onNavigateBack();

  /**
   * Tab indices are 0 products, 1 recipes, 2 stores.
   */
  void setSearchHint(int tabIndex);

  void setTabLayoutVisible(boolean isVisible);

  /**
   * Used when the query is empty.
   */
  void refreshTab(int tabIndex);
}
