/*
 * A RecyclerView list adapter for the filter category rows. Each row is inflated under the app
 * theme and bound to a BaseItem through data binding. A tap reports the holder's current adapter
 * position to the listener. New lists are diffed by DIFF_CALLBACK, so only rows whose identity or
 * selection changed are rebound.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.filter;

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
import de.lorbevik.business.android.aldi_at_ahead.databinding.TitleBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionList;

public class FilterCategoryAdapter extends ListAdapter<BaseItem, FilterCategoryAdapter.CategoryViewHolder> {

    /**
     * Two items are the same row when their code and name both match. Their contents are compared
     * by subtype: range items on four min and max values, and the other three types with their
     * list equals. Mixed or unknown types always count as changed, which forces a rebind.
     */
    private static final DiffUtil.ItemCallback<BaseItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BaseItem>() {
        @Override
        public boolean areItemsTheSame(BaseItem oldItem, BaseItem newItem) {
            return oldItem.getCode().equals(newItem.getCode()) && oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(BaseItem oldItem, BaseItem newItem) {
            if (oldItem instanceof RangeSelection && newItem instanceof RangeSelection) {
                // Example: an old range with selectedMax 50 and a new one with selectedMax 80
                // return false, so that row is rebound.
                return ((RangeSelection) oldItem).getSelectedMax() == ((RangeSelection) newItem).getSelectedMax()
                        && ((RangeSelection) oldItem).getInitialMax() == ((RangeSelection) newItem).getInitialMax()
                        && ((RangeSelection) oldItem).getSelectedMin() == ((RangeSelection) newItem).getSelectedMin()
                        && ((RangeSelection) oldItem).getInitialMin() == ((RangeSelection) newItem).getInitialMin();
            } else if (oldItem instanceof SelectionGroup && newItem instanceof SelectionGroup) {
                return ((SelectionGroup) oldItem).getVariants().equals(((SelectionGroup) newItem).getVariants());
            } else if (oldItem instanceof SelectionList && newItem instanceof SelectionList) {
                return ((SelectionList) oldItem).getItems().equals(((SelectionList) newItem).getItems());
            } else if (oldItem instanceof ExtendedSelectionGroup && newItem instanceof ExtendedSelectionGroup) {
                return ((ExtendedSelectionGroup) oldItem).getItems().equals(((ExtendedSelectionGroup) newItem).getItems());
            } else {
                return false;
            }
        }
    };
    @NonNull
    private OnCategoryClickListener listener;

    public FilterCategoryAdapter(@NonNull final OnCategoryClickListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The wrapper applies AppTheme to the inflated rows whatever the theme of the parent's
        // context.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
        TitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_filter_category_row, parent, false);
        return new CategoryViewHolder(binding, listener);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TitleBinding binding;

        CategoryViewHolder(@NonNull final TitleBinding binding, final OnCategoryClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> notifyClick(listener, view));
        }

        // The click is wrapped in enter/exit tracing calls.
        private void notifyClick(final OnCategoryClickListener listener, final View view) {
            a_2.g(view);
            try {
                // The position is read at click time, so it follows list updates. During a layout
                // change it can be RecyclerView.NO_POSITION, which is -1.
                listener.onCategoryClick(getAdapterPosition());
            } finally {
                a_2.h();
            }
        }

        public void bind(@NonNull BaseItem item) {
            binding.setItem(item);
        }
    }

    /**
     * Receives the adapter position of a tapped row. FilterActivity forwards it to
     * presenter.onItemClicked.
     */
    public interface OnCategoryClickListener {

        void onCategoryClick(int position);
    }
}
