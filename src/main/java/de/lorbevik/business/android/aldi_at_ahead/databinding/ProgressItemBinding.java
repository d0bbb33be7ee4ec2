/*
 * Base binding for a layout with a single loader view; the subclass passes that AldiLoader to the
 * constructor, and it stays fixed for the binding's life.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;

/**
 * Base binding of view_holder_mbox_tile: the loader shown while a targeted tile loads.
 */
public abstract class ProgressItemBinding extends ViewDataBinding {

    /**
     * Final and non-null, so callers can reach the loader as soon as the binding exists.
     */
    @NonNull
    public final AldiLoader progress;

    protected ProgressItemBinding(Object bindingComponent, View root, int localFieldCount, AldiLoader progress) {
        super(bindingComponent, root, localFieldCount);
        this.progress = progress;
    }
}
