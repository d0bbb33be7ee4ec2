/*
 * Collects the views of a scrollable layout: three guidelines, a constraint root, an inner content
 * layout, a headline, a subtitle, a footer, a divider, a separator and an item container. Every
 * reference is public final. The protected constructor sets each one once, after it forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineContainerBinding extends ViewDataBinding {
    /**
     * startGuideline, middleGuideline and endGuideline are ConstraintLayout guidelines. They only
     * mark positions for constraints and draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.TextView subtitle;
    /**
     * contentLayout is a second ConstraintLayout, separate from rootLayout; both are kept so
     * callers can reach either one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer itemContainer;
    @NonNull
    public final android.widget.TextView footer;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;

    /**
     * A subclass must pass each view in this exact parameter order. Swapping two TextView or two
     * Guideline arguments would still compile but would point the fields at the wrong views.
     */
    protected GuidelineContainerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuideline
        , View divider
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , View separator
        , android.widget.TextView headline
        , android.widget.TextView subtitle
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.BindableItemContainer itemContainer
        , android.widget.TextView footer
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.constraintlayout.widget.Guideline endGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.divider = divider;
        this.middleGuideline = middleGuideline;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.headline = headline;
        this.subtitle = subtitle;
        this.contentLayout = contentLayout;
        this.itemContainer = itemContainer;
        this.footer = footer;
        this.scrollView = scrollView;
        this.endGuideline = endGuideline;
    }

}
