package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a section of the product details page, included by its page's binding.
 */
public abstract class DetailsSectionBinding extends ViewDataBinding {

    public final CompoundButton toggle;

    protected DetailsSectionBinding(Object bindingComponent, View root, int localFieldCount, CompoundButton toggle) {
        super(bindingComponent, root, localFieldCount);
        this.toggle = toggle;
    }
}
