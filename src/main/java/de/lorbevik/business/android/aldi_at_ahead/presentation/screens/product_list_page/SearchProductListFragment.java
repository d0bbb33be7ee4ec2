/*
 * Product list for search results, built from a search term alone. It keeps the blue search bar in
 * every state and reuses all of the base fragment's presenter wiring. It changes the toolbar
 * title, the empty-state text and the search tracking through SearchTracker, and it re-runs
 * initialization when the offline banner hides.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SearchTracker;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;

import java.util.Collections;
import java.util.Map;

public class SearchProductListFragment extends BaseProductListFragment {

  public static SearchProductListFragment createSearchFragment(@NonNull String searchTerm) {
    SearchProductListFragment productListFragment = new SearchProductListFragment();
    Bundle arguments = new Bundle();
    arguments.putString(ARGUMENT_PRODUCT_LISTING_IDENTIFIER, searchTerm);
    arguments.putString(ARGUMENT_CATEGORY_NAME, searchTerm);
    arguments.putBoolean(SEARCH_RESULT_PRODUCT_LIST, true);
    // Uses the search term as both listing id and category name. The empty sale date and empty
    // filter set still pass the null checks in initializeScreen. Search flag on, availability notes
    // off.
    productListFragment.setArguments(BaseProductListFragment.createArguments(searchTerm, searchTerm, "", Collections.<Map.Entry<String, String>>emptySet(), true, false));
    return productListFragment;
  }

  /**
   * Called by showTitle and, with an empty string, by the server-error case of showEmptyState;
   * each call replaces the toolbar with a blue one that shows the title as its subtitle.
   */
  @Override protected void applyTitle(@NonNull String title) {
    ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setBackgroundColor(R.color.checkbox_blue_selected);
    builder.setTextColor(R.color.white);
    builder.setSubtitle(title);
    builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
    showToolbar(builder.build());
  }

  /**
   * Passes the term, position and tag straight to SearchTracker.
   */
  @Override public void onTrackSearch(@NonNull String term, int query, String tag) {
    SearchTracker.trackSearchResultClick(term, query, tag);
  }

  /**
   * Records two events with the same count: the internal search and the show-all-products action.
   */
  @Override public void onTrackItem(@NonNull String name, int quantity) {
    SearchTracker.trackInternalSearch(name, quantity);
    SearchTracker.trackShowAllProducts(quantity);
  }

  /**
   * Differs from the base version only in the body text, which uses the no-products-found header
   * instead of the suggestion title.
   */
  @Override public void showEmptyState(@NonNull String searchTerm, boolean serverError) {
    if (!serverError) {
      BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
      builder.setIconRes(R.drawable.ic_no_results);
      builder.setBodyText(getString(R.string.productlist_noproductsfound_header));
      builder.setHeaderText(getString(R.string.search_noproductsuggestionsdesc_label, "\"" + searchTerm + "\""));
      showBanner(builder.build());
    } else {
      showServerError();
      applyTitle("");
    }
  }

  /**
   * Re-running initializeScreen calls presenter.initialize again and reapplies the bar colour once
   * the offline banner goes away.
   */
  @Override public void hideOfflineBanner() {
    super.hideOfflineBanner();
    initializeScreen();
  }

  /**
   * Matches the base version: clears the tap guard, then shows the alert whose action opens the
   * URL.
   */
  @Override public void showDialog(String webUrl) {
    navigationPending = false;
    DialogFactory.createWebPageAlertDialog(getActivity(), () -> {
      showToast(webUrl);
    }).show();
  }

  @Override public void showToast(String url) {
    UrlOpener.openInBrowser(getActivity(), url);
  }

  /**
   * After the base picks a colour from the search flag, the bar is set to blue with false
   * regardless of that flag.
   */
  @Override
  public void onResumeView() {
    super.onResumeView();
    setBarColor(R.color.checkbox_blue_selected, false);
  }

  /**
   * Keeps the blue bar while hidden, whereas the base resets only category lists to white.
   */
  @Override
  public void onHideView() {
    super.onHideView();
    setBarColor(R.color.checkbox_blue_selected, false);
  }

  /**
   * Reports the typed word under a fixed label.
   */
  @Override public void onSearchTerm(@NonNull String typedWord) {
    SearchTracker.trackNullSearch("Search Product", typedWord);
  }
}
