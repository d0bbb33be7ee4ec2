/*
 * Abstract base of a binding with one list view and no bindable values; the subclass passes that
 * RecyclerView to the constructor, and it stays fixed.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the recipe list page: its list.
 */
public abstract class RecipeListBinding extends ViewDataBinding {
    /**
     * Final and non-null, so the list can be used as soon as the binding exists.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected RecipeListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
