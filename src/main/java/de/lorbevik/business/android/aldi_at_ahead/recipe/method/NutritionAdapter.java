/*
 * Shows nutrition attributes in a RecyclerView, one row per Attribute in the given list, each row
 * inflated with the app theme and bound through ItemHeaderBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.method;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ItemHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;

import java.util.List;

public class NutritionAdapter extends RecyclerView.Adapter<NutritionAdapter.NutritionViewHolder> {

    @NonNull
    private List<Attribute> items;

    NutritionAdapter(@NonNull List<Attribute> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull NutritionViewHolder holder, int position) {
        // Passes the list size so the holder can tell whether it is binding the last row.
        holder.bind(items.get(position), position, items.size());
    }

    @NonNull
    @Override
    public NutritionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through a clone of the inflater wrapped in AppTheme styles the rows with the
        // app theme whatever the parent's context theme is.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(parent.getContext()).cloneInContext(themedContext);
        return new NutritionViewHolder(
                (ItemHeaderBinding) DataBindingUtil.inflate(localInflater, R.layout.view_recipe_nutrition_item,
                        parent, false));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class NutritionViewHolder extends RecyclerView.ViewHolder {
        private ItemHeaderBinding binding;

        NutritionViewHolder(ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NonNull Attribute option, int currentPosition, int lastPosition) {
            binding.setItem(option);
            // Reset to visible first because holders are recycled: a holder that once showed the
            // last row would otherwise keep its container hidden.
            binding.container.setVisibility(View.VISIBLE);
            // Only the last row hides its container, and INVISIBLE keeps its space; with 3 items,
            // position 2 equals 3 - 1 and is hidden.
            if (currentPosition == lastPosition - 1) {
                binding.container.setVisibility(View.INVISIBLE);
            }
        }
    }
}
