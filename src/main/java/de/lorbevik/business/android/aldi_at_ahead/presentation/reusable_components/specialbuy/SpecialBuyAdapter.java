/*
 * Adapter that shows each TileData as a tile and appends one extra see-all cell after them.
 * getItemCount and getItemViewType together reserve the last position for that cell, and
 * onCreateViewHolder inflates the matching layout with AppTheme. onBindViewHolder fills only the
 * tiles, colouring each by its position. Both holder types are inner classes that report clicks,
 * with their adapter position, to the adapter's single ItemClickListener. The listener can tell
 * the see-all cell apart because its position equals items.size().
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.specialbuy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SpecialBuyItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SpecialBuySeeAllBaseBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileData;

import java.util.List;

public class SpecialBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TYPE_ITEM = 0;
  private static final int TYPE_SEE_ALL = 1;

  /**
   * Kept as given, and this class itself never announces changes to it.
   */
  @NonNull
  private final List<TileData> items;
  /**
   * Not null-checked. Clicks on both tiles and the see-all cell call it directly.
   */
  private final ItemClickListener clickListener;

  public SpecialBuyAdapter(@NonNull final List<TileData> items, final ItemClickListener clickListener) {
    this.items = items;
    this.clickListener = clickListener;
  }

  @Override
  public int getItemCount() {
    // One more than the list, for the see-all cell, so an empty list still yields one cell and 3
    // items give a count of 4.
    return items.size() + 1;
  }

  @Override
  public int getItemViewType(final int position) {
    // With 3 items, positions 0 to 2 are tiles and position 3 is the see-all cell.
    if (position == items.size()) {
      return TYPE_SEE_ALL;
    } else {
      return TYPE_ITEM;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
    switch (getItemViewType(position)) {
      // The position can index items directly because the see-all cell comes after every tile.
      case TYPE_ITEM:
        ((SpecialBuyViewHolder) holder).bind(items.get(position), position);
        break;
      case TYPE_SEE_ALL: // nothing to bind
        break;
      // Not reached while getItemViewType returns only the two constants.
      default:
        throw new IllegalArgumentException("Unknown view type: " + getItemViewType(position));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    switch (viewType) {
      case TYPE_ITEM:
        // Each branch clones the inflater with AppTheme, so rows get that theme whatever the
        // parent's context uses. attachToRoot is false, leaving the attaching to RecyclerView.
        final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(themeWrapper);
        return new SpecialBuyViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_specialbuy_item, parent, false));
      case TYPE_SEE_ALL:
        final ContextThemeWrapper seeAllThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        final LayoutInflater seeAllInflater = LayoutInflater.from(parent.getContext()).cloneInContext(seeAllThemeWrapper);
        return new SeeAllViewHolder(DataBindingUtil.inflate(seeAllInflater, R.layout.view_specialbuy_see_all_item, parent, false));
      default:
        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }
  }

  public class SpecialBuyViewHolder extends RecyclerView.ViewHolder {

    final SpecialBuyItemBinding binding;

    SpecialBuyViewHolder(@NonNull final SpecialBuyItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      binding.getRoot().setOnClickListener(this::onItemClick);
    }

    @ColorRes
    private int pickColor(final int position) {
      // Even positions get blue and odd ones orange, so positions 0, 1 and 2 give blue, orange and
      // blue.
      return position % 2 == 0
          ? R.color.checkbox_blue_selected
          : R.color.orange;
    }

    private void notifyItemClicked(final View v) {
      // Reads the position at click time, and RecyclerView returns NO_POSITION (-1) while the row
      // is being removed.
      clickListener.onItemClick(getAdapterPosition());
    }

    public void bind(final TileData item, final int position) {
      // The colour comes from the row position, not from the tile data.
      binding.tile.bindCalendarItem(item, pickColor(position));
    }

    // Click tracing around the handler
    private void onItemClick(final View v) {
        a_2.g(v);
        try {
          notifyItemClicked(v);
        } finally {
          a_2.h();
        }
    }
  }

  public class SeeAllViewHolder extends RecyclerView.ViewHolder {

    SeeAllViewHolder(@NonNull final SpecialBuySeeAllBaseBinding binding) {
      super(binding.getRoot());
      binding.getRoot().setOnClickListener(this::onItemClick);
    }

    private void notifySeeAllClicked(final View v) {
      // Reports items.size() as its position, which is what separates it from a tile for the
      // listener.
      clickListener.onItemClick(getAdapterPosition());
    }

    // Click tracing around the handler
    private void onItemClick(final View v) {
        a_2.g(v);
        try {
          notifySeeAllClicked(v);
        } finally {
          a_2.h();
        }
    }
  }

  public interface ItemClickListener {

    /**
     * Receives 0 to items.size()-1 for tiles, items.size() for the see-all cell, or NO_POSITION
     * (-1) for a row being removed.
     */
    void onItemClick(int position);
  }
}
