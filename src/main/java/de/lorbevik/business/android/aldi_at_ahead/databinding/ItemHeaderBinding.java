package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;

/**
 * Views and variable of view_recipe_nutrition_item: one nutrient row (the item) and its divider
 * (container), which NutritionAdapter hides on the last row.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View container;
    @Bindable
    protected Attribute item;

    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, View container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setItem(@Nullable Attribute item);
}
