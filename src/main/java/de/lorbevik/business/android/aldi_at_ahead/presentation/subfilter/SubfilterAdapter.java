/*
 * Displays selectable items as checkbox rows in a RecyclerView and reports row taps to one
 * listener that the caller supplies. Each submitted list is diffed with the callback below, so
 * only rows whose code, name or selection changed are rebound. A tap passes just the adapter
 * position, so the caller looks up the item, changes it and submits a new list.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.subfilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSubfilterCheckboxItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;

public class SubfilterAdapter extends ListAdapter<SelectableItem, SubfilterAdapter.SubfilterViewHolder> {

    /**
     * Rows are the same item when their codes match. Their contents are equal only when both the
     * name and the selected flag match, so flipping the selection of an item rebinds just that
     * row. The code and name of the old item must not be null, because equals is called on them.
     */
    private static final DiffUtil.ItemCallback<SelectableItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<SelectableItem>() {

                @Override
                public boolean areItemsTheSame(
                        SelectableItem oldItem, SelectableItem newItem) {
                    return oldItem.getCode().equals(newItem.getCode());
                }

                @Override
                public boolean areContentsTheSame(
                        SelectableItem oldItem, SelectableItem newItem) {
                    return oldItem.getName().equals(newItem.getName()) && oldItem.isSelected() == newItem.isSelected();
                }
            };

    @NonNull
    private final OnItemClickListener listener;

    /**
     * Instantiates a new subfilter adapter.
     */
    public SubfilterAdapter(@NonNull OnItemClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SubfilterViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public SubfilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is wrapped with AppTheme and the inflater is cloned into it, so
        // rows get that theme whatever theme the hosting screen uses.
        final ContextThemeWrapper context = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        final LayoutInflater mInflater = LayoutInflater.from(parent.getContext()).cloneInContext(context);
        // attachToRoot is false because the RecyclerView adds the row view itself.
        final ViewSubfilterCheckboxItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.view_subfilter_checkbox_item,
                parent, false);
        return new SubfilterViewHolder(binding, listener);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The type Subfilter view holder.
     */
    public class SubfilterViewHolder extends RecyclerView.ViewHolder {

        private final ViewSubfilterCheckboxItemBinding binding;

        /**
         * Instantiates a new Subfilter view holder.
         *
         * @param binding the binding
         */
        SubfilterViewHolder(@NonNull ViewSubfilterCheckboxItemBinding binding, @NonNull OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder. Holders are reused for other rows, so the
            // position is read when the click happens, not when the holder is built.
            binding.getRoot().setOnClickListener(view -> handleClick(listener, view));
        }

        private void notifyItemClicked(OnItemClickListener listener, View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is being
            // updated, and that value reaches the listener as it is.
            listener.onItemClick(getAdapterPosition());
        }

        /**
         * Bind.
         *
         * @param displayItem the display item
         */
        public void bind(@NonNull SelectableItem displayItem) {
            binding.setItem(displayItem);
        }

        // Wraps the click handling in the tracer's enter/exit calls.
        private void handleClick(OnItemClickListener listener, View view) {
            b.g.a.b.a_2.g(view);
            // The second call runs on both the normal and the throwing path, and the original
            // throwable is rethrown unchanged.
            try {
                notifyItemClicked(listener, view);
                b.g.a.b.a_2.h();
            } catch (Throwable e) {
                b.g.a.b.a_2.h();
                throw e;
            }
        }
    }

}
