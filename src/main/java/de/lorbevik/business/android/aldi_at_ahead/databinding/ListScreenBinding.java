/*
 * Holds the four views of a sorting-options layout: a background view, the root ConstraintLayout,
 * the options RecyclerView and a triangle image. The constructor assigns each one once from the
 * views its subclass maps.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that SortingOptionsBinding binds, in the order its constructor passes them.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View background;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sortingOptionsRv;
    @NonNull
    public final android.widget.ImageView triangle;

    /**
     * Subclasses must pass the views in this order; background is typed View, so any view would
     * compile in that place.
     */
    protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View background
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView sortingOptionsRv
        , android.widget.ImageView triangle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.rootLayout = rootLayout;
        this.sortingOptionsRv = sortingOptionsRv;
        this.triangle = triangle;
    }
}
