package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.sort_filter_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FooterGroupBinding;

/**
 * The reusable sort/filter bar component {@link View}.
 */
public class SortFilterBar extends ConstraintLayout {

  /**
   * Assigned in initialize() before anything reads it, so every other method can use it without a
   * null check.
   */
  private FooterGroupBinding binding;

  public interface SortFilterListener {
    void onFilterClicked();

    void onSortClicked();
  }

  @Nullable
  private SortFilterListener listener;
  @Nullable
  private String filterButtonText;
  @Nullable
  private String sortButtonText;
  private boolean filterButtonVisible;
  private boolean sortButtonVisible;

  public SortFilterBar(Context context) {
    this(context, null);
  }

  public SortFilterBar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SortFilterBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(attrs);
  }

  private void initialize(@Nullable AttributeSet attrs) {
    // Inflating through a copy of the inflater themed with AppTheme lets the layout resolve theme
    // attributes even when the host context uses another theme.
    ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    LayoutInflater inflaterWithContext = inflater.cloneInContext(contextWrapper);
    binding = DataBindingUtil.inflate(inflaterWithContext, R.layout.view_sort_filter_bar, this, true);

    // A view built in code has no attrs, so both flags stay false and both texts null; both groups
    // are then hidden and setButtonTexts passes its checks.
    if (attrs != null) {
      final TypedArray themedAttrs =
          getContext().obtainStyledAttributes(attrs, Styleables.SortFilterBar);
      // The indices are positions in Styleables.SortFilterBar. Both buttons default to visible, so
      // a layout that omits the visibility attributes must set both texts or setButtonTexts
      // throws.
      sortButtonVisible = themedAttrs.getBoolean(2, true);
      filterButtonVisible =
          themedAttrs.getBoolean(1, true);
      filterButtonText = themedAttrs.getString(0);
      sortButtonText = themedAttrs.getString(3);
      // Recycled straight after the reads; the TypedArray must not be touched afterwards.
      themedAttrs.recycle();
    }

    setButtonTexts(filterButtonText, sortButtonText, filterButtonVisible, sortButtonVisible);
    // Must run after setButtonTexts, because the descriptions copy the label text as it is at this
    // moment.
    updateContentDescriptions();

    setListeners();
  }

  /**
   * bottomDivider is the filter click target and overlay the sort click target, so each takes its
   * label text as its description.
   */
  private void updateContentDescriptions() {
    binding.bottomDivider.setContentDescription(binding.detailsView.getText());
    binding.overlay.setContentDescription(binding.footerText.getText());
  }

  private void setListeners() {
    // The finally block makes sure the tracer's exit hook b.g.a.b.a_2.h runs even when the listener throws, so
    // enter and exit calls stay paired.
    binding.bottomDivider.setOnClickListener(v -> {
      b.g.a.b.a_2.g(v);
      try {
        onFilterClick(v);
      } finally {
        b.g.a.b.a_2.h();
      }
    });
    binding.overlay.setOnClickListener(v -> {
      b.g.a.b.a_2.g(v);
      try {
        onSortClick(v);
      } finally {
        b.g.a.b.a_2.h();
      }
    });
  }

  /**
   * Set the label texts.
   *
   * @param filterText    Text of the filter label.
   * @param sortText      Text of the sort button.
   * @param showFilter    If <code>showFilter</code> is false, the filter group is hidden.
   * @param showSort      If <code>showSort</code> is false, the sort group is hidden.
   * @throws IllegalArgumentException if <code>showFilter</code> is true and <code>filterText</code>
   *                                  is null. Same for <code>showSort</code> and <code>sortText</code>.
   */
  public void setButtonTexts(String filterText, String sortText, boolean showFilter, boolean showSort) {
    // Both checks run before any view is changed, so a rejected call leaves the previous texts and
    // visibility in place.
    if (showFilter && filterText == null) {
      throw new IllegalArgumentException("If Filter button is visible attribute filterButtonText must be set");
    }
    if (showSort && sortText == null) {
      throw new IllegalArgumentException("If Sort button is visible attribute sortButtonText must be set");
    }

    binding.detailsView.setText(filterText);
    binding.footerText.setText(sortText);

    // Show or hide the whole groups.
    binding.detailsGroup.setVisibility(showFilter ? View.VISIBLE : View.GONE);
    binding.footerGroup.setVisibility(showSort ? View.VISIBLE : View.GONE);
  }

  /**
   * Changes the filter text color to {@link R.color#midLightGrey}.
   */
  public void applyInactiveFilterTextColor() {
    binding.detailsView.setTextColor(
        getResources().getColor(R.color.midLightGrey));
  }

  /**
   * Updates the colors for the enabled or disabled state.
   * @param enabled true if this view is enabled, false otherwise
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Disabling sets a white background and grey filter text. Enabling only restores the text
    // color; the background stays white.
    if (!enabled) {
      binding.rootLayout.setBackgroundColor(
          getResources().getColor(R.color.white));
      binding.detailsView.setTextColor(
          getResources().getColor(R.color.midLightGrey));
    } else {
      binding.detailsView.setTextColor(
          getResources().getColor(R.color.midBlue));
    }
  }

  /**
   * Sets the text of the filter label.
   *
   * @param text the text to show
   */
  public void setFilterButtonText(String text) {
    // The content description of bottomDivider is not updated here and keeps the text set during
    // construction.
    binding.detailsView.setText(text);
  }

  /**
   * Sets the number of filters applied.
   */
  public void setFilterCount(int count) {
    // A count of 0 hides the badge. Any other value, negatives included, is shown as is, e.g. 3
    // shows "3".
    binding.titleView.setText(String.valueOf(count));
    binding.titleView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);

  }

  /**
   * Set the {@link SortFilterListener}.
   *
   * @param listener The listener to set.
   */
  public void setSortFilterListener(SortFilterListener listener) {
    // Null is accepted; clicks are then ignored.
    this.listener = listener;
  }

  private void onFilterClick(View v) {
    if (listener != null) {
      listener.onFilterClicked();
    }
  }

  private void onSortClick(View v) {
    if (listener != null) {
      listener.onSortClicked();
    }
  }
}
