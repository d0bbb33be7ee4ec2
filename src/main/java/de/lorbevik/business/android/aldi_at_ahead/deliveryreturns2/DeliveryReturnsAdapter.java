/*
 * Shows a list of ProductSummary rows through data binding and reports taps on each row's link
 * view to an ItemClickListener. The list and the listener live in the adapter, and each
 * ItemViewHolder is an inner class, so it reads both directly. setItems replaces the list,
 * onBindViewHolder pushes one item into a row's binding, and a tap looks the row up again by its
 * current position before calling the listener.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ProductDeliveryAndReturnsListItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary;

import java.util.ArrayList;
import java.util.List;

public class DeliveryReturnsAdapter extends RecyclerView.Adapter<DeliveryReturnsAdapter.ItemViewHolder> {

    private List<ProductSummary> items = new ArrayList<>();
    private DeliveryReturnsAdapter.ItemClickListener listener;

    public DeliveryReturnsAdapter(DeliveryReturnsAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public DeliveryReturnsAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductDeliveryAndReturnsListItemBinding binding;
        // Inflating through a clone bound to AppTheme styles the row with that theme, whatever
        // theme the parent's context carries.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
        binding = DataBindingUtil
                .inflate(inflater, R.layout.product_delivery_and_returns_list_item, parent, false);
        return new DeliveryReturnsAdapter.ItemViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryReturnsAdapter.ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ProductSummary> items) {
        // The caller's list is kept by reference, not copied, and every row is rebound.
        this.items = items;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ProductDeliveryAndReturnsListItemBinding binding;

        public ItemViewHolder(@NonNull ProductDeliveryAndReturnsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setClickListener(listener);
        }

        private void setClickListener(final DeliveryReturnsAdapter.ItemClickListener listener) {
            binding.link.setOnClickListener(v -> onItemClicked(listener, v));

        }

        private void onItemClicked(DeliveryReturnsAdapter.ItemClickListener listener, View v) {
            // NO_POSITION comes back while the row is being removed or the data changed before
            // layout ran, so the tap is dropped instead of indexing items with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener gets the tapped item's brand value, read from the current list rather
            // than the item last bound.
            listener.onItemClick(items.get(position).getBrand());

        }

        public void bind(ProductSummary item) {
            binding.setItem(item);
            // Binding at once keeps a recycled row from briefly showing the previous item.
            binding.executePendingBindings();
        }
    }


    public interface ItemClickListener {
        void onItemClick(String link);
    }
}
