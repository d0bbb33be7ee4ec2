/*
 * Fills in the hooks its base recipe-list fragment calls. It reports searches, clicks and filter
 * results to SearchTracker, and on an empty list shows either a no-results banner or a server
 * error. The toolbar is painted one fixed colour, set again in showToolbarTitle, onHide and
 * onScreenResumed so it is the same on each of these events.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SearchTracker;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

public class RecipeListFragment extends BaseRecipeListFragment {

  /**
   * Builds the fragment with its arguments bundle; the given list id is stored under both the
   * list-id key and the category-name key.
   */
  public static RecipeListFragment newInstance(@NonNull String listId) {
    RecipeListFragment fragment = new RecipeListFragment();
    Bundle args = new Bundle();
    args.putString("ARGUMENT_LIST_ID", listId);
    args.putString("ARGUMENT_CATEGORY_NAME", listId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void trackSearch(@NonNull String query) {

    SearchTracker.trackNullSearch("Search Recipes", query);
  }

  @Override
  public void showEmptyMessage(@NonNull String categoryName, boolean isMaintenance) {
    // A normal empty result shows the no-results banner with the category name formatted into its
    // string. In maintenance mode it shows the server error instead and passes an empty title to
    // the toolbar subtitle.
    if (!isMaintenance) {
      BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
      builder.setIconRes(R.drawable.ic_no_results);
      builder.setBodyText(getString(R.string.recipelist_norecipesfound_header));
      builder.setHeaderText(getString(R.string.recipelist_norecipesfound_label, categoryName));
      showBanner(builder.build());
    } else {
      showServerError();
      showToolbarTitle("");
    }
  }

  @Override
  public void trackClick(@NonNull String code, int position, String trackingSource) {
    SearchTracker.trackSearchResultClick(code, position, trackingSource);
  }

  @Override
  protected void showToolbarTitle(@NonNull String title) {
    // The toolbar and its back-arrow button use the same colour resource, with white text, the
    // title as subtitle and an accessibility label on the back icon.
    setToolbarColor(R.color.checkbox_blue_selected, false);
    ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setBackgroundColor(R.color.checkbox_blue_selected);
    builder.setSubtitle(title);
    builder.setTextColor(R.color.white);
    builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
    showToolbar(builder.build());
  }

  @Override
  public void onHide() {
    // The toolbar colour is set after the base hide handling; onScreenResumed does the same after
    // the base resume handling.
    super.onHide();
    setToolbarColor(R.color.checkbox_blue_selected, false);
  }

  @Override
  public void onScreenResumed() {
    super.onScreenResumed();
    setToolbarColor(R.color.checkbox_blue_selected, false);
  }

  @Override
  public void trackFilter(@Nullable String query, int totalCount) {
    // Each filter result is logged twice: once as a recipe search with the query, which may be
    // null, and once as a show-all event with the same count.
    SearchTracker.trackRecipeSearch(query, totalCount);
    SearchTracker.trackShowAllRecipes(totalCount);
  }

}
