/*
 * Holds the six views of a list page with a header: a title TextView, a MoreHeader, a
 * RecyclerView, a NestedScrollView, and the empty and footer texts. The constructor assigns each
 * one once from the views its subclass maps.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that SettingsBindingImpl binds, in the order its constructor passes them.
 */
public abstract class MoreHeaderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.headers.MoreHeader moreHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * Subclasses must pass the views in this order; emptyText and footerText share a type, so
     * swapping them compiles but binds the wrong views.
     */
    protected MoreHeaderListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.headers.MoreHeader moreHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatTextView footerText
        ) {
        // localFieldCount goes to ViewDataBinding unchanged and sizes the subclass's observable
        // registrations.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.moreHeader = moreHeader;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }
}
