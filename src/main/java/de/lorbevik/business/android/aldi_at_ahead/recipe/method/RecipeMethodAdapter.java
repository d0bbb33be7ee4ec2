/*
 * Lists recipe method content from OrderedOption items in one RecyclerView with two row kinds:
 * items whose isVisible() is true become header rows showing their label, and the rest become
 * method step rows bound to the whole item. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout with the app theme, and onBindViewHolder binds by holder class.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.method;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.MessageTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TwoLabelItemBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption;

import java.util.List;

public class RecipeMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final List<OrderedOption> items;

    RecipeMethodAdapter(@NonNull List<OrderedOption> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 means a header row and 1 a method step row; onCreateViewHolder must use the
        // same mapping.
        return items.get(position).isVisible() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type; this matches because each view type
        // creates exactly one holder class.
        if (holder instanceof MethodStepViewHolder) {
            ((MethodStepViewHolder) holder).bind(items.get(position));
        } else {
            ((IngredientHeaderViewHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate through a clone of the parent's inflater wrapped in AppTheme, so they are
        // styled with the app theme.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(parent.getContext()).cloneInContext(themedContext);
        switch (viewType) {
            case 0: {
                return new IngredientHeaderViewHolder(
                        DataBindingUtil.inflate(localInflater, R.layout.view_recipe_ingredient_method_header_item,
                                parent, false));
            }
            case 1: {
                return new MethodStepViewHolder(
                        (TwoLabelItemBinding) DataBindingUtil.inflate(localInflater, R.layout.view_recipe_method_item,
                                parent, false));
            }
            default:
                // getItemViewType only returns 0 or 1, so any other value fails at once.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    class MethodStepViewHolder extends RecyclerView.ViewHolder {
        private final TwoLabelItemBinding binding;

        MethodStepViewHolder(TwoLabelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull OrderedOption orderedOption) {
            // The whole OrderedOption is handed to the data binding.
            binding.setItem(orderedOption);
        }
    }

    class IngredientHeaderViewHolder extends RecyclerView.ViewHolder {
        private final MessageTextBinding binding;

        public IngredientHeaderViewHolder(MessageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull OrderedOption orderedOption) {
            // Header rows show only the item's label.
            binding.setMessage(orderedOption.getLabel());
        }
    }
}
