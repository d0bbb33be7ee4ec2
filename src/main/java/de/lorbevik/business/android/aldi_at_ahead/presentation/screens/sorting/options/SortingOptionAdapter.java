/*
 * Shows Product sort options in a RecyclerView and reports the product behind a tapped row to a
 * SelectionListener. Each SortingOptionViewHolder sends its adapter position back through
 * onPositionClicked, which this adapter implements. The adapter then looks that position up in the
 * list last given to setOptions. The adapter keeps no selection of its own; each row's look comes
 * from its product's isActive flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSortingProductOptionItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;

import java.util.ArrayList;
import java.util.List;

public class SortingOptionAdapter extends RecyclerView.Adapter<SortingOptionViewHolder> implements SortingOptionViewHolder.OptionClickListener {
  @NonNull
  private List<Product> options = new ArrayList<>();
  @NonNull
  private SelectionListener listener;

  /**
   * Public constructor that initializes the Adapter with the selection listener.
   */
  public SortingOptionAdapter(@NonNull SelectionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onPositionClicked(int position) {
    // The position is resolved against the current list, so a tap reports whichever product that
    // row shows now.
    listener.onOptionSelected(options.get(position));
  }

  @Override
  public void onBindViewHolder(@NonNull SortingOptionViewHolder holder, int position) {
    holder.bind(options.get(position), position);
  }

  @NonNull
  @Override
  public SortingOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Wrapping the parent's context in AppTheme makes every row inflate with that theme, whatever
    // theme the hosting screen uses. The inflater is cloned into the wrapped context so the
    // binding inflates through it.
    Context context = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(context);
    return new SortingOptionViewHolder(
        (ViewSortingProductOptionItemBinding) DataBindingUtil.inflate(inflater,
            R.layout.view_sorting_product_option_item, parent, false), this);
  }

  @Override
  public int getItemCount() {
    return options.size();
  }

  public void setOptions(List<Product> options) {
    this.options = options;
    // Every visible row is rebound, so each row's selection styling follows the new products'
    // isActive flags.
    notifyDataSetChanged();
  }

  public interface SelectionListener {
    void onOptionSelected(@NonNull Product option);
  }
}
