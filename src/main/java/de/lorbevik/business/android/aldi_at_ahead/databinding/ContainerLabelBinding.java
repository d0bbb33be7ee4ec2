/*
 * Holds the one label text view of a binding, assigned once by the constructor a concrete subclass
 * calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The label of the see-option button.
 */
public abstract class ContainerLabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;

    protected ContainerLabelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
