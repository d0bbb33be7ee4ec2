/*
 * Abstract binding for a layout with a RecyclerView, an empty-state text and their
 * ConstraintLayout container. It only stores the three view references its constructor receives.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView emptyText;

    /**
     * The three parameters differ in type, so a misordered argument fails to compile rather than
     * binding the wrong view.
     */
    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, ConstraintLayout container, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.emptyText = emptyText;
    }

}
