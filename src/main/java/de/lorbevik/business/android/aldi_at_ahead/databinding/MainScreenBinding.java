/*
 * Holds the five views of the main screen layout: two ConstraintLayouts for the bottom area and
 * the content, a FrameLayout for fragments, the NavigationBar and a FloatingActionButton. The
 * constructor assigns each one once from the views its subclass maps.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ActivityMainBinding binds, in the order its constructor passes them.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomArea;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBar navigationBar;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton searchButton;

    /**
     * Subclasses must pass the views in this order; bottomArea and contentLayout share a type, so
     * swapping them compiles but wires the wrong views.
     */
    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomArea
        , android.widget.FrameLayout fragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.custom_views.NavigationBar navigationBar
        , com.google.android.material.floatingactionbutton.FloatingActionButton searchButton
        ) {
        // localFieldCount is the number of observables the subclass registers, passed on
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bottomArea = bottomArea;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.navigationBar = navigationBar;
        this.searchButton = searchButton;
    }
}
