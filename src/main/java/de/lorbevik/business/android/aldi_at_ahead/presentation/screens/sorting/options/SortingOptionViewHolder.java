/*
 * Binds one Product option row, shows whether it is the active sort choice, and forwards taps to
 * an OptionClickListener as an adapter position. Click handling and the accessibility action label
 * are set once in the constructor, because the holder is reused across items. bind refreshes the
 * title, selection styling and content description each time a row is shown.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.options;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSortingProductOptionItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;

public class SortingOptionViewHolder extends RecyclerView.ViewHolder {

  private final ViewSortingProductOptionItemBinding binding;
  @NonNull
  private final OptionClickListener listener;

  public SortingOptionViewHolder(ViewSortingProductOptionItemBinding binding, @NonNull OptionClickListener listener) {
    super(binding.getRoot());
    this.binding = binding;
    this.listener = listener;
    setupClickListener();
    initSortAction();
  }

  private void initSortAction() {
    String sortFiltersAccessibilityLabel =
        itemView.getContext().getString(R.string.sortingview_accessibilityactionsort_label);
    AccessibilityUtils
        .setAccessibilityActionLabel(binding.rootLayout, sortFiltersAccessibilityLabel);
  }

  private void setupClickListener() {
    binding.rootLayout.setOnClickListener(view -> onItemClicked(view));
  }

  private void onItemClicked(View view) {
    // The position is read at tap time rather than stored at bind time, so the adapter looks up
    // the product the row currently shows.
    listener.onPositionClicked(getAdapterPosition());
  }

  private void setSelectedDescription(@NonNull String description) {
    // The selected label is appended directly to the option name, with no separator added here.
    String desc =
        description + itemView.getResources().getString(R.string.accessibility_selected_label);
    binding.rootLayout.setContentDescription(desc);
  }

  private void showSelected() {
    ViewAnimations.animateScaleInWithFade(binding.icon);
    binding.icon.setVisibility(View.VISIBLE);
    TextViewCompat.setTextAppearance(binding.title, R.style.StandardSubfilterViewHolder_OptionName_Selected);
  }

  private void showUnselected() {
    binding.icon.setVisibility(View.GONE);
    TextViewCompat.setTextAppearance(binding.title, R.style.StandardSubfilterViewHolder_OptionName_UnSelected);
  }

  public void bind(@NonNull Product option, int currentSelection) {
    binding.setItem(option);

    // Active options replay the icon fade-in on every bind, including the rebinds that setOptions
    // causes.
    if (option.isActive()) {
      showSelected();
      setSelectedDescription(option.getName());
    } else {
      showUnselected();
      // Clearing the description stops a recycled row from still announcing the selected text of
      // the item it showed before.
      binding.rootLayout.setContentDescription(null);
    }
  }

  interface OptionClickListener {
    void onPositionClicked(int position);
  }
}
