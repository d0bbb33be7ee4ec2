/*
 * Exposes the one FrameLayout that holds a child fragment. The constructor stores it as given and
 * hands the binding component, root and field count to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A screen that hosts one fragment in its container.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    protected FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout fragmentContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
