/*
 * Abstract base of a recent search row that exposes no views; its single bindable value, the
 * title, is written by the subclass's setTitle.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A recent search row; its title is the only variable.
 */
public abstract class RecentSearchItemBinding extends ViewDataBinding {
    @Bindable
    protected String title;

    /**
     * Only the base fields are set, since this class keeps no view references.
     */
    protected RecentSearchItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);
}
