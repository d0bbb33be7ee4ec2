package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the footer of the product details page, included by its page's binding.
 */
public abstract class DetailsFooterBinding extends ViewDataBinding {

    protected DetailsFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
