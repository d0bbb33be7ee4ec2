/*
 * Abstract binding that exposes a list screen's views in final fields: two RecyclerViews, a
 * ConstraintLayout Group, a text view, a secondary button, a divider, a spacer, two guidelines and
 * the root ConstraintLayout. It also carries a bindable title set through the abstract setTitle.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores the ten views in parameter order.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @Bindable
    protected String title;
    @NonNull
    public final SecondaryButton secondaryButton;
    /**
     * guidelineStart is the second view argument and guidelineEnd the last; both are Guideline, so
     * a swap would still compile.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final TextView emptyText;
    /**
     * Has the same type as recyclerView, so the two constructor arguments can be swapped without a
     * compile error; keep the order.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Space spacer;
    @NonNull
    public final Guideline guidelineEnd;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, SecondaryButton secondaryButton, Guideline guidelineStart, RecyclerView recyclerView, Group contentGroup, TextView emptyText, RecyclerView secondRecyclerView, View divider, ConstraintLayout rootLayout, Space spacer, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryButton = secondaryButton;
        this.guidelineStart = guidelineStart;
        this.recyclerView = recyclerView;
        this.contentGroup = contentGroup;
        this.emptyText = emptyText;
        this.secondRecyclerView = secondRecyclerView;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setTitle(@Nullable String title);
}
