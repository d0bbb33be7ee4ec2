/*
 * Shows a list of ProductViewData rows, each inflated from a data-bound layout, and reports row
 * taps to MoreClickListener by adapter position. setItems replaces the whole list and redraws
 * every row. Each holder picks its badge icon from the item's code or its description. Taps are
 * throttled against a time kept on the enclosing adapter rather than on each holder.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ImageTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.item.ProductViewData;
import b.g.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {

  private List<ProductViewData> items = new ArrayList<>();
  private long lastClickTime = 0;
  @NonNull
  private final MoreClickListener clickListener;

  public MoreAdapter(@NonNull MoreClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @NonNull
  @Override
  public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Wrapping the parent context in AppTheme and cloning the inflater with it makes each row
    // inflate with that theme, whatever theme the hosting screen uses.
    Context contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
    ImageTextBinding viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_more_item, parent, false);
    return new MoreViewHolder(viewBinding, clickListener);
  }

  @Override
  public void onBindViewHolder(@NonNull MoreViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    // A null list passed to setItems gives zero rows here instead of a crash.
    return items == null ? 0 : items.size();
  }

  /**
   * The list is kept by reference and every row is rebound; no diffing is done.
   */
  public void setItems(List<ProductViewData> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public interface MoreClickListener {
    void onItemClick(int position);
  }

public class MoreViewHolder extends RecyclerView.ViewHolder {


  private final ImageTextBinding binding;

  MoreViewHolder(ImageTextBinding binding, MoreClickListener clickListener) {
    super(binding.getRoot());
    this.binding = binding;
    // The listener is attached once per holder, so a recycled holder reports the position it holds
    // at tap time through getAdapterPosition.
    binding.container.setOnClickListener(v -> onContainerClick(clickListener, v));
  }

  public void bind(ProductViewData item) {
    binding.setItem(item);

    // Only these three codes look up their icon by code; every other item passes its description
    // to the same lookup.
    if (item.getCode().contentEquals("mobile_wallet") || item.getCode().contentEquals("my_account")
        || item.getCode().contentEquals("my_orders")) {
      binding.badgeImage.setImageResource(NavigationTab.getMoreIconFromIconUrl(item.getCode(), binding.badgeImage.getContext()));
    } else {
      binding.badgeImage.setImageResource(NavigationTab.getMoreIconFromIconUrl(item.getDescription(), binding.badgeImage.getContext()));
    }
  }


  private void handleClick(MoreClickListener clickListener, View view) {

    long currentTime = DateUtils.getElapsedRealtime();

    // clicks within 500 ms of the last accepted one (on any row) are ignored
    if (currentTime - lastClickTime > 500) {
      lastClickTime = currentTime;
      clickListener.onItemClick(getAdapterPosition());
    }
  }

  /**
   * The tap handling runs inside try/finally, so the closing a_2 call runs even if the listener
   * throws.
   */
  private void onContainerClick(MoreClickListener clickListener, View view) {
    a_2.g(view);
    try {
      handleClick(clickListener, view);
    } finally {
      a_2.h();
    }
  }
}

}
