/*
 * Collects the views of a scrolling layout into final fields so code can configure them without
 * lookups. These are a RecyclerView, top and bottom dividers, title, subtitle, detail and action
 * texts, a Group, an AldiNestedScrollView and four guidelines. A subclass maps the inflated views
 * and passes them to the protected constructor in the declared order. No bindable variables or
 * setters are declared, so the only state is this fixed set of view references.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView;

public abstract class NestedScrollBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * startGuideline and endGuideline form one pair, and startGuide and endGuide below form a
     * separate pair of Guideline references; each field names its own view.
     */
    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * A ConstraintLayout Group applies visibility to all of its referenced views together, so
     * changing it affects every member at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final AldiNestedScrollView scrollView;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    /**
     * Arguments are stored in declared order. Swapping two Guideline or two TextView arguments
     * still compiles but points the fields at the wrong views.
     */
    protected NestedScrollBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RecyclerView recyclerView
            , View topDivider
            , View bottomDivider
            , Guideline startGuideline
            , Guideline endGuideline
            , TextView titleView
            , TextView subtitleView
            , Group group
            , TextView detailView
            , TextView actionView
            , AldiNestedScrollView scrollView
            , Guideline startGuide
            , Guideline endGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.group = group;
        this.detailView = detailView;
        this.actionView = actionView;
        this.scrollView = scrollView;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
    }

}
