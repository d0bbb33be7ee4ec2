/*
 * Exposes the views of a layout built around a ViewFlipper and declares three bindable values: a
 * title and two BannerViewModel items. The views include two RecyclerViews, two nested
 * LayoutEmptyStateBinding instances, image, text, group, divider and spacer views, and a
 * SecondaryButton. A subclass passes the views to the protected constructor, which stores them in
 * final fields and registers both nested bindings as contained. The values change only through the
 * three abstract setters that a subclass supplies.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;

public abstract class ViewFlipperListBinding extends ViewDataBinding {

    /**
     * Set from the constructor's emptyState parameter. contentBinding has the same type but comes
     * from includeLayout, so swapping the two arguments compiles without error and mixes up the
     * two.
     */
    @NonNull
    public final LayoutEmptyStateBinding headerBinding;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final SecondaryButton secondaryButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Group emptyStateGroup;

    /**
     * Filled from recyclerView2, while listView below takes the parameter named recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final LayoutEmptyStateBinding contentBinding;

    @NonNull
    public final RecyclerView listView;

    /**
     * A plain View, assigned from the parameter named imageTextBinding.
     */
    @NonNull
    public final View spacer;

    @NonNull
    public final ViewFlipper viewFlipper;

    @Bindable
    protected String title;

    /**
     * Null until setSecondItem is implemented and called, since nothing in this class assigns it.
     */
    @Bindable
    protected BannerViewModel secondItem;

    @Bindable
    protected BannerViewModel firstItem;

    protected ViewFlipperListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutEmptyStateBinding emptyState, AppCompatImageView imageView2, View divider, Group group, AppCompatTextView textView3, AppCompatTextView textView4, SecondaryButton buttons, ImageView imageView, Group group2, RecyclerView recyclerView2, ConstraintLayout constraintLayout, AppCompatTextView textView5, AppCompatTextView textView6, LayoutEmptyStateBinding includeLayout, RecyclerView recyclerView, View imageTextBinding, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = emptyState;
        // Each nested binding is registered right after its field is set, because the field is the
        // argument passed in.
        setContainedBinding(this.headerBinding);
        this.iconImage = imageView2;
        this.divider = divider;
        this.group = group;
        this.titleText = textView3;
        this.subtitleText = textView4;
        this.secondaryButton = buttons;
        this.imageView = imageView;
        this.emptyStateGroup = group2;
        this.recyclerView = recyclerView2;
        this.container = constraintLayout;
        this.textOne = textView5;
        this.textTwo = textView6;
        this.contentBinding = includeLayout;
        setContainedBinding(this.contentBinding);
        this.listView = recyclerView;
        this.spacer = imageTextBinding;
        this.viewFlipper = viewFlipper;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSecondItem(@Nullable BannerViewModel secondItem);

    public abstract void setFirstItem(@Nullable BannerViewModel firstItem);
}
