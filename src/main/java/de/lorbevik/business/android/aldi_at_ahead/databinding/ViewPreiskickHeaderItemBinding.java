/*
 * Base binding type for the price-kick header row: it holds its one TextView, and a concrete
 * subclass supplies the binding behaviour.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The header text of a price-kick list row (view_preiskick_header_item).
 */
public abstract class ViewPreiskickHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    protected ViewPreiskickHeaderItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
