/*
 * Shows store rows in a RecyclerView under one fixed header row at position 0. getItemViewType
 * gives position 0 type 0 and every other position type 1, and onCreateViewHolder inflates the
 * header or the store layout to match. onBindViewHolder binds the store at position minus one and
 * leaves the header unbound. Clicks on a store row reach the OnStoreClickListener with the same
 * minus-one index, so the caller gets an index into the items list. setItems swaps in a new list
 * and redraws all rows.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewStoreListItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RootDividerBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.CountryResources;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewEditor;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Held by reference. getItemCount and onBindViewHolder read it directly, so a change to it is
   * only drawn after the adapter is notified.
   */
  @NonNull
  private List<ReviewEditor> items;

  @NonNull
  private OnStoreClickListener listener;

  public StoreListAdapter(@NonNull List<ReviewEditor> items, @NonNull OnStoreClickListener listener) {
    this.items = items;
    this.listener = listener;
  }

  public void setItems(List<ReviewEditor> items) {
    this.items = items;
    // Rebinds every row. With an empty list, only the header row remains, since the count is then
    // 1.
    notifyDataSetChanged();
  }

  // One extra row for the header at position 0.
  @Override
  public int getItemCount() {
    return items.size() + 1;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Only store rows are bound. Adapter position 3, for example, binds items.get(2), because the
    // header takes position 0.
    if (holder instanceof StoreViewHolder) {
      ((StoreViewHolder) holder).bind(items.get(position - 1));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 0) {
      // The inflater is cloned with an AppTheme wrapper, so the header is styled by that theme
      // whatever theme the parent's context has.
      ContextThemeWrapper cw = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
      LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(cw);

      return new HeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout
              .view_store_list_header, parent, false));
    }
    // Every view type other than 0 gets a store row, built with the same AppTheme wrapper.
    ContextThemeWrapper cw = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(cw);

    return new StoreViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_store_list_item, parent, false));
  }

  @Override
  public int getItemViewType(int position) {
    // Type 0 is the header and 1 a store row. onCreateViewHolder relies on exactly these values.
    if (position == 0) {
      return 0;
    }
    return 1;
  }

  class StoreViewHolder extends RecyclerView.ViewHolder {

    private ViewStoreListItemBinding binding;

    public StoreViewHolder(ViewStoreListItemBinding storeListItemBinding) {
      super(storeListItemBinding.getRoot());

      this.binding = storeListItemBinding;
      // Gives the row's accessibility click action a spoken label for opening the store details.
      AccessibilityUtils.setAccessibilityActionLabel(storeListItemBinding.getRoot(), itemView.getContext().getString(R.string.accessibility_storedetails_label_android));

      // The click listener is set once per holder, not on each bind. That is why it reads the
      // position at click time.
      storeListItemBinding.getRoot().setOnClickListener(view -> onItemClickTraced(view));
    }

    private void bind(@NonNull ReviewEditor item) {
      binding.setItem(item);

      // Reads the item's distance out through a formatted description rather than the visible
      // text.
      binding.textThree.setContentDescription(itemView.getResources().getString(R.string.storelocator_accessibilitydistance_label,
            item.getDistance()));

      String openInTime;
      String openText;

      // Starts with the closed colour; only the open branch replaces it.
      String openColor = "#D70000";
      if (item.isOpen()) {
        openText = binding.textSix.getResources().getString(R.string.storelocator_openedstore_label);
        openInTime = binding
              .textSix
              .getResources()
              .getString(R.string.storelocator_untiltime_label, item.getNextChangeTime());
        openColor = "#01bd1f";
      } else {
        openText = binding.textSix.getResources().getString(R.string.storelocator_closedstore_label);
        // When the next change time is empty, the closed text is set to an empty string. A
        // recycled row then shows no leftover time.
        openInTime = TextFormatter.isNotEmpty(item.getNextChangeTime()) ? binding.textSix.getResources().getString(R.string.storelocator_opentime_label) + " " + item.getNextChangeTime() : "";
      }

      // The label is wrapped in a font tag and parsed by Html.fromHtml, so the status is drawn in
      // green when open and red when closed.
      String text = "<font color=" + openColor + ">" + openText + "</font>";
      binding.textSix.setText(Html.fromHtml(text));
      binding.textFive.setText(openInTime);

      // Picks the selected or normal icon for the item's country code and store type.
      @DrawableRes
      int id = item.isSelected()
            ? CountryResources.getSelectedIconRes(item.getCountryCode(), item.getStoreType())
            : CountryResources.getIconRes(item.getCountryCode(), item.getStoreType());
      binding.trailingIcon.setImageResource(id);

      @StringRes
      int countryId = CountryResources.getNameRes(item.getCountryCode(), item.getStoreType());
      String countryName = binding.textFour.getResources().getString(countryId );
      binding.textFour.setText(countryName);
      // Everything is hidden first because holders are reused. A row that showed the accessibility
      // group for an earlier store would otherwise keep it.
      binding.accessibleGroup.setVisibility(View.GONE);
      binding.dividerTop.setVisibility(View.GONE);
      binding.dividerBottom.setVisibility(View.GONE);
      binding.dividerMiddle.setVisibility(View.GONE);
      binding.arrowIcon.setVisibility(View.GONE);
      binding.textTwo.setVisibility(View.GONE);

      // The group is shown only when the item has accessibility info or services and its details
      // text is neither null nor empty.
      if ((item.hasAccessibilityInfo() || item.hasAccessibilityServices()) && !TextUtils.isEmpty(item.getAccessibilityDetails())) {
        binding.accessibleGroup.setVisibility(View.VISIBLE);
        binding.dividerTop.setVisibility(View.VISIBLE);
        binding.dividerBottom.setVisibility(View.VISIBLE);
        binding.dividerMiddle.setVisibility(View.VISIBLE);
        binding.arrowIcon.setVisibility(View.VISIBLE);
        binding.textTwo.setVisibility(View.VISIBLE);
      }
    }

    private void onItemClick(View view) {
      int position = getAdapterPosition();
      // Returns NO_POSITION when the holder is no longer tied to an adapter position, for example
      // while it is being removed. Such a click is dropped.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      // Subtracts the header row, so adapter position 1 reports index 0.
      listener.onStoreSelected(position - 1);
    }

    // Surrounds the click handling with the click tracing callbacks.
    private void onItemClickTraced(View view) {
      b.g.a.b.a_2.g(view);
      try {
        onItemClick(view);
      } finally {
        b.g.a.b.a_2.h();
      }
    }
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {

    RootDividerBinding binding;

    public HeaderViewHolder(RootDividerBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // No click handler is attached here, so taps on the header never reach onStoreSelected.
      this.itemView.setOnClickListener(null);
    }
  }

  /**
   * position is a zero-based index into the adapter's items list, with the header already
   * excluded.
   */
  public interface OnStoreClickListener {
    void onStoreSelected(int position);
  }
}
