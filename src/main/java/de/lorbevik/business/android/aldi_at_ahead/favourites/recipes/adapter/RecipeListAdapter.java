/*
 * RecyclerView adapter that renders recipe rows from a list it keeps without copying, so the owner
 * changes the list and then calls the notify methods. Clicks on each row go to a
 * RecipeItemListener: the whole row reports onItemClick, while the thumbnail and favourite icon
 * both report onItemRemove. Binding the last row also signals onEndReached. A static
 * selectedPosition marks the row that shows the added-to-recipes label when bound, and
 * showAddedFeedback animates that label on one row.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ExpandableProductBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;

import java.util.List;
import io.reactivex.functions.Action;

public class RecipeListAdapter extends RecyclerView.Adapter<RecipeListAdapter.RecipeViewHolder> {

    /**
     * Static, so every adapter instance shares it; -1 means no row shows the label.
     */
    private static int selectedPosition = -1;

    @NonNull
    private List<BadgedProduct> recipes;
    private final RecipeItemListener listener;
    private final boolean selectable;

    public RecipeListAdapter(@NonNull List<BadgedProduct> recipes, RecipeItemListener listener, boolean selectable) {
        this.recipes = recipes;
        this.listener = listener;
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeViewHolder holder, int position) {
        // Fires each time the last row is bound, including re-binds after scrolling, so the
        // listener may see it repeatedly; a one-item list triggers it when binding position 0.
        if (position == recipes.size() - 1) {
            listener.onEndReached();
        }
        BadgedProduct recipeItem = recipes.get(position);
        holder.bind(recipeItem, position);
    }

    @NonNull
    @Override
    public RecipeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Rows inflate through an AppTheme-wrapped inflater, so their styling comes from AppTheme
        // rather than from the parent context's theme.
        Context c = new ContextThemeWrapper(viewGroup.getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext()).cloneInContext(c);

        ExpandableProductBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_recipe_list_item, viewGroup, false);
        return new RecipeViewHolder(binding, listener, selectable);

    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public static class RecipeViewHolder extends RecyclerView.ViewHolder {
        private ExpandableProductBinding binding;

        RecipeViewHolder(ExpandableProductBinding itemView, RecipeItemListener listener, boolean selectable) {
            super(itemView.getRoot());
            binding = itemView;
            // setExpanded receives the adapter's selectable flag, which is fixed when the holder
            // is created.
            binding.setExpanded(selectable);
            bindListeners(listener);
        }

        private void bindListeners(RecipeItemListener listener) {
            binding.getRoot().setOnClickListener(v -> handleItemClick(listener, v));
            binding.thumbnail.setOnClickListener(v -> handleRemoveClick(listener, v));
            binding.favoriteIcon.setOnClickListener(v -> handleDeleteClick(listener, v));
        }

        private void handleItemClick(RecipeItemListener listener, View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed or is not laid out, and the listener receives that value unchanged.
            listener.onItemClick(getAdapterPosition());
        }

        private void handleRemoveClick(RecipeItemListener listener, View v) {
            listener.onItemRemove(getAdapterPosition());
        }

        private void handleDeleteClick(RecipeItemListener listener, View v) {
            listener.onItemRemove(getAdapterPosition());
        }

        public void bind(@NonNull BadgedProduct recipeItem, int position) {
            binding.setSelectedProduct(recipeItem);
            // Hidden first because holders are recycled: without this a reused row could keep the
            // label from the row it showed before.
            binding.priceText.setVisibility(View.GONE);
            if (RecipeListAdapter.selectedPosition == position) {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
                binding.priceText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
                binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedmyrecipes_label));
            }
        }

        public void hideBadge() {
            binding.priceText.setVisibility(View.GONE);
        }

        /**
         * Sets the label's text and colours, then plays ViewAnimations.showErrorBar on it;
         * onAnimationEnd may be null, and then nothing runs when the animation ends.
         */
        public void showAddedFeedback(int position, Action onAnimationEnd) {
            RecipeListAdapter.selectedPosition = position;
            binding.priceText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.darkGrey));
            binding.priceText.setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.lightBlue40));
            binding.priceText.setText(binding.getRoot().getContext().getResources().getString(R.string.snackbar_addedmyrecipes_label));
            RecipeListAdapter.selectedPosition = -1;
            ViewAnimations.showErrorBar(binding.priceText, () -> {
                if (onAnimationEnd != null) {
                    onAnimationEnd.run();
                }
            });
        }
    }

    public interface RecipeItemListener {
        void onItemClick(int position);

        void onEndReached();

        void onItemRemove(int position);
    }

    /**
     * Lets a listener override only onItemClick; end-of-list and remove events are ignored.
     */
    public static abstract class RecipeListenerAdapter implements RecipeItemListener {

        @Override
        public void onEndReached() {
        }

        @Override
        public void onItemRemove(int position) {
        }
    }
}
