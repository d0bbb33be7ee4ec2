/*
 * Binds a collapsing header: an AppBarLayout with a CollapsingToolbarLayout, a RecyclerView list,
 * and two included layouts, a header row and a footer row, each with its own binding. Two bindable
 * values, a title string and a ReviewSection model, are set through abstract setters that a
 * subclass implements. The constructor stores the views and registers both included bindings as
 * children of this one.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewSection;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final ToggleRowBinding footer;
    @NonNull
    public final TextButtonBinding header;
    @Bindable
    protected ReviewSection model;
    @Bindable
    protected String title;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected CollapsingHeaderBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , de.lorbevik.business.android.aldi_at_ahead.databinding.TextButtonBinding header
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.recyclerview.widget.RecyclerView list
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ToggleRowBinding footer) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.appBar = appBar;
        this.header = header;
        // Each included binding is registered right after its field is assigned; the footer is the
        // last constructor parameter, so its registration comes last.
        setContainedBinding(this.header);
        this.collapsingToolbar = collapsingToolbar;
        this.list = list;
        this.footer = footer;
        setContainedBinding(this.footer);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setModel(@Nullable ReviewSection model);

}
