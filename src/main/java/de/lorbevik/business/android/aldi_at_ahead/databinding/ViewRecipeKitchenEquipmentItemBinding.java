/*
 * Holds the single label view of an equipment list item; it declares no variables and subclasses
 * pass the view in through the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of view_recipe_kitchen_equipment_item: the label that KitchenEquipmentAdapter fills with
 * one equipment name.
 */
public abstract class ViewRecipeKitchenEquipmentItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;

    protected ViewRecipeKitchenEquipmentItemBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        // Final and assigned once here, so the label reference never changes afterwards.
        this.label = label;
    }
}
