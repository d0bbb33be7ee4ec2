package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the stock row of a store list item, included by its page's binding.
 */
public abstract class ProductStockViewModel extends ViewDataBinding {

    protected ProductStockViewModel(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
