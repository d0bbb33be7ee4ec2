/*
 * Shows the rating filter options as a list with two row kinds: items whose extra is set get a
 * rating row with a fixed title, and the rest get a plain checkbox row. Each row binds one
 * ExtendedSelectableItem through data binding. A tap on either kind reports the row's adapter
 * position to the single RatingItemClickListener given at construction. The list is replaced
 * through submitList, and the diff callback decides which rows are kept, moved or rebound.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewSubfilterCheckboxItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RatingItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectableItem;

public class RatingAdapter extends ListAdapter<ExtendedSelectableItem, RecyclerView.ViewHolder> {

    @NonNull
    private final RatingItemClickListener clickListener;

    /**
     * Items count as the same row when their codes match, and they are rebound only when the name
     * or the selection state differs. Both items need a non-null code and name, because equals is
     * called on the old item's values.
     */
    private final static DiffUtil.ItemCallback<ExtendedSelectableItem> diffCallback = new DiffUtil.ItemCallback<ExtendedSelectableItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull final ExtendedSelectableItem oldItem,
                                       @NonNull final ExtendedSelectableItem newItem) {
            return oldItem.getCode().equals(newItem.getCode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull final ExtendedSelectableItem oldItem,
                                          @NonNull final ExtendedSelectableItem newItem) {
            return oldItem.getName().equals(newItem.getName()) &&
                oldItem.isSelected() == newItem.isSelected();
        }
    };

    public RatingAdapter(@NonNull final RatingItemClickListener clickListener) {
        super(diffCallback);
        this.clickListener = clickListener;
    }

    /**
     * Type 1 goes to items that carry an extra, which the presenter sets for supported rating
     * codes, and type 2 goes to every other item. onCreateViewHolder must use the same numbers,
     * because any type other than 1 falls through to the checkbox row.
     */
    @Override
    public int getItemViewType(final int position) {
        // if it has extra, the current item will have ratings
        if (getItem(position).getExtra() != null) {
            return 1;
        } else {
            // default option
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the view type, picks the bind call, so any holder that is not a
        // rating holder is cast to the checkbox holder.
        if (holder instanceof RatingItemViewHolder) {
            ((RatingItemViewHolder) holder).bind(getItem(position));
        } else {
            ((CheckboxItemViewHolder) holder).bind(getItem(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == 1) {
            // Both branches inflate through a clone of the parent's inflater wrapped in the app
            // theme, so row styling comes from that theme.
            ContextThemeWrapper context = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
            LayoutInflater inflator = LayoutInflater.from(parent.getContext()).cloneInContext(context);
            RatingItemBinding binding = DataBindingUtil.inflate(inflator, R.layout.view_subfilter_rating_item, parent, false);
            return new RatingItemViewHolder(binding, clickListener);
        } else {
            ContextThemeWrapper context = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
            LayoutInflater inflator = LayoutInflater.from(parent.getContext()).cloneInContext(context);
            ViewSubfilterCheckboxItemBinding iconTextBinding = DataBindingUtil.inflate(
                inflator, R.layout.view_subfilter_checkbox_item, parent, false);
            return new CheckboxItemViewHolder(iconTextBinding, clickListener);
        }
    }

    /**
     * The rating row binds the item and also sets the same title text from resources, whatever the
     * item is.
     */
    public class RatingItemViewHolder extends RecyclerView.ViewHolder {

        private final RatingItemBinding binding;

        RatingItemViewHolder(@NonNull final RatingItemBinding binding,
                             @NonNull final RatingItemClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            // the click is handled between a_2.g and a_2.h
            binding.getRoot().setOnClickListener(v -> {
                a_2.g(v);
                try {
                    handleClick(clickListener, v);
                } finally {
                    a_2.h();
                }
            });
        }

        private void handleClick(final RatingItemClickListener clickListener, final View v) {
            // The current adapter position is used by the presenter as an index into its own item
            // list, so both lists must keep the same order.
            clickListener.onItemClick(getAdapterPosition());
        }

        public void bind(@NonNull final ExtendedSelectableItem selectableItem) {
            binding.setItem(selectableItem);
            binding.titleView.setText(binding.getRoot().getResources().getString(R.string.filters_ratingabove_label));
        }
    }

    /**
     * The checkbox row only binds the item, and its layout decides what is shown.
     */
    public class CheckboxItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewSubfilterCheckboxItemBinding binding;

        CheckboxItemViewHolder(@NonNull final ViewSubfilterCheckboxItemBinding binding,
                               @NonNull final RatingItemClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            // the click is handled between a_2.g and a_2.h
            binding.getRoot().setOnClickListener(v -> {
                a_2.g(v);
                try {
                    handleClick(clickListener, v);
                } finally {
                    a_2.h();
                }
            });
        }

        private void handleClick(final RatingItemClickListener clickListener, final View v) {
            clickListener.onItemClick(getAdapterPosition());
        }

        public void bind(@NonNull final ExtendedSelectableItem selectableItem) {
            binding.setItem(selectableItem);
        }
    }

    /**
     * Both row kinds call this with the tapped position, and the activity forwards it to the
     * presenter's selectItem.
     */
    public interface RatingItemClickListener {

        void onItemClick(final int position);
    }
}
