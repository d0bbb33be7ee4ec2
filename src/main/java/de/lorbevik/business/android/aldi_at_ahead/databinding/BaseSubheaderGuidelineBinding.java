/*
 * Holds the root ConstraintLayout, a start Guideline and a subheader TextView of a layout with no
 * bindable variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that SubheaderGuidelineBinding binds, in the order its constructor passes them.
 */
public abstract class BaseSubheaderGuidelineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Guideline is an invisible anchor; moving it shifts whichever views the
     * layout constrains to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView subheader;

    protected BaseSubheaderGuidelineBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Guideline startGuideline
        , android.widget.TextView subheader
        ) {
        // All three parameter types differ, so a wrong order fails to compile.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.subheader = subheader;
    }
}
