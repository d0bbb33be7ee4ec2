/*
 * Shows the selected product-list filters as removable tags in a flex container, held to a minimum
 * height unless the user expands it. setFilters stores the filters and listener and calls
 * refreshLayout, which rebuilds the tags through populateFilters. After a post, refreshLayout
 * counts the flex lines to decide whether to offer the expand text, reset state, or let the
 * container wrap. The collapsed, expanded and filterChanged flags carry state between refreshes
 * and clicks, and a tag's close button marks filterChanged and reports that filter to the
 * listener.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FlexTagsBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ThrottledClickListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;
import de.lorbevik.business.android.aldi_at_ahead.preiskick.ProductListAdapter;

import java.util.List;

public class ProductListFilterCustomView extends ConstraintLayout {

  /**
   * Pixel height from the plp_filter_minimum_height dimension, used whenever the container is
   * neither expanded nor collapsed.
   */
  private int minHeight;
  private List<SelectableItem> filters;
  /**
   * Set when a tag is removed and cleared only by the exactly-two-lines branch of refreshLayout.
   */
  private boolean filterChanged;
  /**
   * Set by the fallback branch of refreshLayout, where the container is allowed to wrap its
   * content; cleared when more than two lines appear, by the two-line reset, or on detach.
   */
  private boolean collapsed;
  /**
   * Set by the subtitle click and cleared by the title click or the two-line reset; while true,
   * refreshes wrap content and end in the branch that hides the subtitle.
   */
  private boolean expanded;
  private ProductListAdapter.ProductListListener listener;
  private FlexTagsBinding binding;

  public ProductListFilterCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void updateLayoutParams() {
    // refreshLayout calls this right after setting collapsed, so from there it always resets the
    // container to wrap content.
    if (collapsed) {
      Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      binding.tagContainer.setLayoutParams(layoutParams);
    }

  }

  private void initView() {
    // Inflating through a clone of the inflater wrapped in AppTheme resolves the layout's theme
    // attributes against that theme rather than the host context's.
    ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext()).cloneInContext(wrapper);
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_product_filter_list, this, true);

    minHeight = getResources().getDimensionPixelSize(R.dimen.plp_filter_minimum_height);
    // The underline flag is OR'd into the existing paint flags so the other flags stay set.
    binding.subtitleText.setPaintFlags(binding.subtitleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    setListeners();
  }

  private void onFilterRemoved(int index, View v) {
    filterChanged = true;
    // The tag is not removed here; only the listener is told the filter's index, code and name.
    listener.onSelectOption(index, filters.get(index).getCode(), filters.get(index).getName());
  }

  private void refreshLayout() {
    // Example: a first call with both flags false builds the tags at minHeight; a later call after
    // the fallback branch set collapsed builds them at wrap content.
    populateFilters(expanded || collapsed ? LayoutParams.WRAP_CONTENT : minHeight);
    // Deferred with post, so the flex line count is read later from the UI thread's queue rather
    // than straight after the tags were added.
    binding.tagContainer.post(() -> {
      int filters = binding.tagContainer.getFlexLines().size();

      // Example: 4 lines while not expanded shows the subtitle so the user can expand, and if
      // collapsed had let the container wrap, its height is clamped back to minHeight.
      if (filters > 2 && !expanded) {
        if (collapsed) {
          binding.tagContainer.setLayoutParams(new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, minHeight));
        }
        binding.subtitleText.setVisibility(VISIBLE);
        collapsed = false;
      } else if (filters == 2 && filterChanged) {
        binding.subtitleText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        filterChanged = false;
        expanded = false;
        collapsed = false;
      } else {
        binding.subtitleText.setVisibility(View.GONE);
        collapsed = true;
        updateLayoutParams();
      }
    });
  }

  private void populateFilters(int height) {
    // All tags are rebuilt from filters on each call, so stale tags and click indices never
    // survive a refresh.
    binding.tagContainer.removeAllViews();
    Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, height);
    binding.tagContainer.setLayoutParams(layoutParams);
    LayoutInflater inflater = LayoutInflater.from(getContext());

    if (filters != null && !filters.isEmpty()) {
      for (int i = 0; i < filters.size(); i++) {
        // Inflated without a parent, so the layout parameters are set explicitly just below.
        View filterView = inflater.inflate(R.layout.view_filter_selected_list, null);
        Constraints.LayoutParams paramsFilter = new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, as setMargins takes them: 25 on top and right, 10 at the bottom.
        paramsFilter.setMargins(0, 25, 25, 10);
        filterView.setLayoutParams(paramsFilter);

        TextView txtFilterText = filterView.findViewById(R.id.filter_text);
        ImageView imgCloseFilter = filterView.findViewById(R.id.close_button);
        // A final copy of i lets the click lambda report this tag's own position.
        final int index = i;
        imgCloseFilter.setOnClickListener(v -> onFilterRemovedTraced(this, index, v));

        // Filters whose code is priceValue, in any letter case, show their name through the
        // price-range formatter.
        if (filters.get(i).getCode().equalsIgnoreCase("priceValue")) {
          txtFilterText.setText(TextFormatter.formatPriceRange(this.filters.get(i).getName()));
        } else {
          txtFilterText.setText(this.filters.get(i).getName());
        }
        binding.tagContainer.addView(filterView);
      }
    }
  }

  private void setListeners() {
    // Expanding rebuilds the tags at wrap content and shows the title so they can be shrunk again;
    // no line count is taken here.
    binding.subtitleText.setOnClickListener(new ThrottledClickListener() {
      @Override
      public void onThrottledClick(View v) {
        populateFilters(LayoutParams.WRAP_CONTENT);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.GONE);
        expanded = true;
      }
    });

    // Collapsing rebuilds the tags at minHeight and brings the subtitle back.
    binding.titleText.setOnClickListener(new ThrottledClickListener() {
      @Override
      public void onThrottledClick(View v) {
        populateFilters(minHeight);
        binding.titleText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.VISIBLE);
        expanded = false;
      }
    });
  }

  public void setFilters(List<SelectableItem> filters, ProductListAdapter.ProductListListener listener) {
    this.filters = filters;
    this.listener = listener;
    refreshLayout();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Clearing collapsed makes the next refresh after reattaching start from minHeight unless
    // expanded is set.
    collapsed = false;
  }

  // Reports the start and end of the click to the monitoring callback around the handler
  private static void onFilterRemovedTraced(ProductListFilterCustomView view, int index, View v) {
    b.g.a.b.a_2.g(v);
    try {
      view.onFilterRemoved(index, v);
    } finally {
      b.g.a.b.a_2.h();
    }
  }
}
