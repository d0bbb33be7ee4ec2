package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a section of the product details page, included by its page's binding.
 */
public abstract class DetailsSectionBinding extends ViewDataBinding {

    protected DetailsSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
