/*
 * Product-list screen for a query or category that returned no products, built on
 * BaseProductListFragment. The factory methods pack title, category, filters and flags into
 * arguments through the base class, and the no-filter variant passes an empty set with fromSearch
 * false. showEmptyState shows either a no-results banner naming the title or the server error with
 * an empty toolbar subtitle. applyTitle builds the toolbar with a back arrow.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ProductListNoResultsFragment extends BaseProductListFragment {

  public static ProductListNoResultsFragment newInstance(@NonNull String title, @NonNull String categoryId,
                                                         @NonNull String categoryName,
                                                         @NonNull Set<Map.Entry<String, String>> filters, @NonNull boolean fromSearch,
                                                         @NonNull boolean isDualFuntion) {
    ProductListNoResultsFragment productListNoResultsFragment = new ProductListNoResultsFragment();
    Bundle arguments = BaseProductListFragment.createArguments(title, categoryId, categoryName, filters, fromSearch, isDualFuntion);
    productListNoResultsFragment.setArguments(arguments);
    return productListNoResultsFragment;
  }

  public static ProductListNoResultsFragment newInstanceWithoutFilters(@NonNull String title, @NonNull String categoryId,
      @NonNull String categoryName, @NonNull boolean isDualFuntion) {
    return newInstance(title, categoryId, categoryName, Collections.emptySet(), false, isDualFuntion);
  }

  @Override
  public void showEmptyState(@NonNull String title, boolean error) {
    // Returns when the fragment has no context, since the getString calls below need one.
    if (getContext() == null) {
      return;
    }

    if (!error) {
      BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
      builder.setBodyText(getString(R.string.productlist_noproductsfound_header));
      // The title is wrapped in double quotes before being formatted into the header, so a title
      // milk appears as "milk".
      builder.setHeaderText(getString(R.string.search_noproductsuggestionsdesc_label, "\"" + title + "\""));
      builder.setIconRes(R.drawable.ic_no_results);
      showBanner(builder.build());
    } else {
      showServerError();
      // An empty title clears the toolbar subtitle while the error is shown.
      applyTitle("");
    }
  }

  @Override
  protected void applyTitle(@NonNull String title) {
    ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setBackgroundColor(R.color.white);
    builder.setSubtitle(title);
    builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
    showToolbar(builder.build());
  }
}
