package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentRecipesBinding binds, in the order its constructor passes them.
 */
public abstract class RecipesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tiles;

    protected RecipesBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView tiles
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tiles = tiles;
    }
}
