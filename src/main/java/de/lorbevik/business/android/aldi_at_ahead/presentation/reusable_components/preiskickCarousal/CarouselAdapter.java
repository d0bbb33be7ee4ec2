/*
 * List adapter for PreiskickCarousel. Each submitted list is diffed against the previous one with
 * DIFF_CALLBACK. Each row is inflated with AppTheme and bound through a ProductViewHolder, and
 * every holder gets the same carousel listener for its clicks.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.preiskickCarousal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter;

public class CarouselAdapter extends ListAdapter<ProductFilter, RecyclerView.ViewHolder> {

  private final static DiffUtil.ItemCallback<ProductFilter> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProductFilter>() {
    @Override
    public boolean areItemsTheSame(final ProductFilter oldItem, final ProductFilter newItem) {
      // Rows are matched by second label, so two filters with equal second labels count as the
      // same row. The old item's second label must not be null, or equals is called on null.
      return oldItem.getSecondLabel().equals(newItem.getSecondLabel());
    }

    @Override
    public boolean areContentsTheSame(@NonNull final ProductFilter oldItem, @NonNull final ProductFilter newItem) {
      // Returning false makes every matched item count as changed, so each submitList rebinds
      // every row that remains.
      return false;
    }
  };
  @NonNull
  private final PreiskickCarousel.CarouselListener listener;

  public CarouselAdapter(@NonNull final PreiskickCarousel.CarouselListener listener) {
    super(DIFF_CALLBACK);
    this.listener = listener;
  }

  /**
   * The cast holds because onCreateViewHolder only ever creates ProductViewHolder instances.
   */
  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    ((ProductViewHolder) holder).bind(getItem(position));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(themeWrapper);
    // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
    // only so layout params are resolved.
    return new ProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_preiskick_carousel_product, parent, false), listener);
  }
}
