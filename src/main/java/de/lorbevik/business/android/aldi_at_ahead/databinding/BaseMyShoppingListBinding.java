/*
 * Holds a RecyclerView and a NestedScrollView of a shopping list layout, set once in the
 * constructor, and declares no bindable variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that MyShoppingListBinding binds, in the order its constructor passes them.
 */
public abstract class BaseMyShoppingListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    protected BaseMyShoppingListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        ) {
        // The two view types differ, so only this order compiles. @NonNull is only an annotation,
        // so the constructor stores whatever it is given.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
}
