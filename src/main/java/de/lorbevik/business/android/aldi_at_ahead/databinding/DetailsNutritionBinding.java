package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the nutrition part of the product details page, included by its page's binding.
 */
public abstract class DetailsNutritionBinding extends ViewDataBinding {

    public final View content;

    protected DetailsNutritionBinding(Object bindingComponent, View root, int localFieldCount, View content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }
}
