package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header row of the shopping list form, included by its page's binding.
 */
public abstract class HeaderRowBinding extends ViewDataBinding {

    protected HeaderRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
