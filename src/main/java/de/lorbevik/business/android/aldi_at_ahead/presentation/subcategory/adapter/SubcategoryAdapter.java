/*
 * Feeds a RecyclerView with Badge rows. Each row is inflated through data binding under the app
 * theme, and binding a position hands the matching Badge to the row binding as its view model. Row
 * clicks go from the holder's root view to the ItemClickListener given at construction. The click
 * carries only the row's adapter position, not the Badge, so the listener has to look the item up
 * in its own copy of the same list.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.subcategory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewModelTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.SubcategoryViewHolder> {

    @NonNull
    private final ItemClickListener listener;

    @NonNull
    private List<Badge> items = new ArrayList<>();

    public SubcategoryAdapter(@NonNull ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubcategoryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    @NonNull
    public SubcategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is cloned with a theme wrapper, so attributes in the row layout resolve
        // against AppTheme layered over the parent's context.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ViewModelTextBinding binding =
            DataBindingUtil.inflate(localInflater, R.layout.row_subcategory, parent, false);
        return new SubcategoryViewHolder(binding, listener);
    }

    public void setItems(@NonNull List<Badge> items) {
        this.items = items;
        // Every row is rebound, because no finer change information is worked out.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        private final ViewModelTextBinding binding;

        /**
         * The listener is attached once per holder rather than on each bind, so the position is
         * read when the click happens. getAdapterPosition can return NO_POSITION (-1) while a row
         * is being removed.
         */
        public SubcategoryViewHolder(ViewModelTextBinding itemView, ItemClickListener listener) {
            super(itemView.getRoot());
            this.binding = itemView;

            binding.getRoot().setOnClickListener(view -> {
                // click tracing wraps the listener call
                b.g.a.b.a_2.g(view);
                try {
                    notifyItemClick(listener, view);
                } finally {
                    b.g.a.b.a_2.h();
                }
            });
        }

        private void notifyItemClick(ItemClickListener listener, View view) {
            listener.onItemClicked(getAdapterPosition());
        }

        public void bind(Badge item) {
            binding.setViewModel(item);
        }
    }

    public interface ItemClickListener {
        void onItemClicked(int adapterPosition);
    }
}
