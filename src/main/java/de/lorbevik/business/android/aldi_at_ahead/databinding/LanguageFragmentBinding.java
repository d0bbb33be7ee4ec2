package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that LanguageFragmentBindingImpl binds, in the order its constructor passes them.
 */
public abstract class LanguageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    protected LanguageFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
