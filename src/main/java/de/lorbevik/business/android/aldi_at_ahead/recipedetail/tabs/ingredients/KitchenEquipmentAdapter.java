/*
 * Feeds a RecyclerView from a list of strings. onCreateViewHolder inflates a themed row binding,
 * onBindViewHolder writes the string at each position into that row's label, and getItemCount
 * gives the row count from the list size.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipedetail.tabs.ingredients;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewRecipeKitchenEquipmentItemBinding;

import java.util.List;

/**
 * Shows one label per kitchen equipment name. The list is held as given, so later changes to it
 * need a notify call.
 */
public class KitchenEquipmentAdapter extends RecyclerView.Adapter<KitchenEquipmentAdapter.KitchenEquipmentViewHolder> {

    @NonNull
    private final List<String> equipment;

    public KitchenEquipmentAdapter(@NonNull List<String> equipment) {
        this.equipment = equipment;
    }

    @Override
    @NonNull
    public KitchenEquipmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same AppTheme wrapper as the ingredient rows, so both lists inflate with one
        // theme.
        Context contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), 
                R.style.AppTheme);
        // The cloned inflater resolves layout attributes against the themed context.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new KitchenEquipmentViewHolder((ViewRecipeKitchenEquipmentItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.view_recipe_kitchen_equipment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KitchenEquipmentViewHolder holder, int position) {
        // Position runs from 0 to getItemCount() - 1, so three names bind rows 0, 1 and 2 in list
        // order.
        holder.bind(equipment.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return equipment.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    static class KitchenEquipmentViewHolder extends RecyclerView.ViewHolder {
        private final ViewRecipeKitchenEquipmentItemBinding binding;

        public KitchenEquipmentViewHolder( ViewRecipeKitchenEquipmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind( @NonNull String text) {
            // Each bind overwrites the label, since a recycled holder still shows its previous
            // row's text.
            binding.label.setText(text);
        }
    }
}
