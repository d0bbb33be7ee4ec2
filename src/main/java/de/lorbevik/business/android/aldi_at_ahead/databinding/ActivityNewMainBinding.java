/*
 * Holds direct references to the views of the main screen layout: a ConstraintLayout root, a
 * FrameLayout container, a CoordinatorLayout, a navigation bar, an overlay view, a loader, a
 * floating action button and a divider. A subclass finds these views and passes them in through
 * the protected constructor, which only stores them. There are no bindable variables, so callers
 * work with the public fields directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBar navigationBar;
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    protected ActivityNewMainBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View divider
        , android.widget.FrameLayout container
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBar navigationBar
        , android.view.View overlay
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
        // Java requires the super call first, so every view field is still null while the base
        // constructor runs; the assignments below fill them only afterwards.
        super(_bindingComponent, _rootView, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.container = container;
        this.coordinator = coordinator;
        this.navigationBar = navigationBar;
        this.overlay = overlay;
        this.loader = loader;
        this.fab = fab;
    }

}
