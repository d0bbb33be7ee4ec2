/*
 * Feeds a RecyclerView with a recipe's ingredient attributes, showing each one either as a header
 * row or as an ingredient row with an add button. Tapping the add button swaps its icon to the
 * added state, blocks further taps for 4000 ms and reports the row's adapter position to the
 * fragment's listener. Each ingredient row keeps its own Handler for the delayed reset. That
 * Handler is cancelled when the row is recycled, so a reused view starts from the add state.
 * resetAddedStates lets the fragment trigger the same feedback on many rows at once.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.ingredients;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BaseDescriptionImageTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MessageTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

import java.util.List;

public class IngredientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final List<de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute> ingredients;
    @NonNull
    private final RecipeIngredientsFragment.RecipeIngredientListener listener;

    public IngredientsAdapter(@NonNull List<de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.Attribute> ingredients,
                              @NonNull RecipeIngredientsFragment.RecipeIngredientListener listener) {
        this.ingredients = ingredients;
        this.listener = listener;

    }

    /**
     * Despite its name, this runs the added feedback on every IngredientViewHolder it is given,
     * restarting each row's 4000 ms timer. Header holders and null entries, such as positions that
     * are not laid out, fail the instanceof check and are skipped.
     */
    public void resetAddedStates(List<RecyclerView.ViewHolder> viewHolders) {
        for (RecyclerView.ViewHolder holder : viewHolders) {
            if (holder instanceof IngredientViewHolder) {
                ((IngredientViewHolder) holder).showAddedFeedback();
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated through a clone of the parent's inflater themed with AppTheme, so
        // their styling follows that theme rather than the parent context's.
        Context themeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(parent.getContext()).cloneInContext(themeWrapper);
        switch (viewType) {
            case 0:
                return new MethodHeaderViewHolder((MessageTextBinding) DataBindingUtil
                        .inflate(localInflater, R.layout.view_recipe_ingredient_method_header_item,
                                parent, false));
            case 1:
                return new IngredientViewHolder((BaseDescriptionImageTextBinding) DataBindingUtil
                        .inflate(localInflater, R.layout.view_recipe_ingredient_item, parent, false), listener);
            default:
                IllegalArgumentException ex = new IllegalArgumentException("Unknown view type: " + viewType);
                throw ex;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The selected flag alone picks the layout: a selected attribute becomes a header row
        // (type 0) and any other becomes an ingredient row (type 1). These numbers must match the
        // cases in onCreateViewHolder.
        if (ingredients.get(position).isSelected()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both row kinds show the attribute's value; any holder that is not an ingredient row is
        // treated as a header.
        if (holder instanceof IngredientViewHolder) {
            ((IngredientViewHolder) holder).bind(ingredients.get(position).getValue());
        } else {
            ((MethodHeaderViewHolder) holder).bind(ingredients.get(position).getValue());
        }
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling here restores the add icon and drops the pending reset, so the view does not
        // show the added state for a different ingredient once it is rebound.
        if (holder instanceof IngredientViewHolder) {
            ((IngredientViewHolder) holder).cancelAddedFeedback();
        }
    }

    class IngredientViewHolder extends RecyclerView.ViewHolder {

        private final BaseDescriptionImageTextBinding binding;
        private Handler resetHandler = null;

        IngredientViewHolder(final BaseDescriptionImageTextBinding binding,
                             final RecipeIngredientsFragment.RecipeIngredientListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.addButton.setOnClickListener((view) -> {
                // enter/exit hooks wrapped around the click handling
                b.g.a.b.a_2.g(view);
                try {
                    handleClick(listener, view);
                } finally {
                    b.g.a.b.a_2.h();
                }
            });
        }

        private void handleClick(final RecipeIngredientsFragment.RecipeIngredientListener listener, final View view) {
            // The feedback runs before the callback. getAdapterPosition can return
            // RecyclerView.NO_POSITION if the row is no longer bound, and the listener receives
            // that value as is.
            showAddedFeedback();
            listener.onItemAdded(getAdapterPosition());
        }

        /**
         * Shows the added icon and blocks clicks for 4000 ms, then restores the add icon and
         * clickability. Each call cancels any pending reset and posts a new delayed reset.
         */
        private void showAddedFeedback() {
            if (resetHandler != null) {
                resetHandler.removeCallbacksAndMessages(null);
            }
            binding.addButton.setImageResource(R.drawable.ic_ingredient_added);
            binding.addButton.setClickable(false);
            ViewAnimations.animateScaleIn(binding.addButton);
            // A new Handler is tied to the looper of the calling thread, so the delayed reset runs
            // on the main thread where the clicks arrive.
            resetHandler = new Handler();

            resetHandler.postDelayed(() -> {
                binding.addButton.setImageResource(R.drawable.ic_ingredient_add);
                ViewAnimations.animateScaleIn(binding.addButton);
                binding.addButton.setClickable(true);
                // Clearing the field marks that no reset is pending, which cancelAddedFeedback
                // relies on.
                resetHandler = null;
            }, 4000);
        }

        /**
         * Only acts while a reset is pending; a row whose timer has already fired is left
         * unchanged.
         */
        private void cancelAddedFeedback() {
            if (resetHandler != null) {
                resetHandler.removeCallbacksAndMessages(null);
                resetHandler = null;
                binding.addButton.setImageResource(R.drawable.ic_ingredient_add);
                binding.addButton.setClickable(true);
            }
        }

        public void bind(@NonNull String description) {
            binding.setDescription(description);
            AccessibilityUtils.setAccessibilityActionLabel(binding.addButton, itemView.getContext().getString(R.string.recipedetail_actioningredientaddshoppinglist_label));
        }
    }


    class MethodHeaderViewHolder extends RecyclerView.ViewHolder {

        private final MessageTextBinding binding;

        public MethodHeaderViewHolder(MessageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull String value) {
            binding.setMessage(value);
        }
    }
}
