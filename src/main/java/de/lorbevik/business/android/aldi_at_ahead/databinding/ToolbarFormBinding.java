/*
 * Abstract binding for a form screen with a toolbar, a title and subtitle, one input layout, a
 * submit button and a loader. These are positioned by two guidelines and separated by two divider
 * views. It stores the ten view references given to its constructor and exposes one observable
 * title with an abstract setter.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    /**
     * The bound title is a property separate from the titleText view; which view shows it is
     * decided by the implementing subclass.
     */
    @Bindable
    protected String mTitle;
    @NonNull
    public final PrimaryButton submitButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final EditTextLayout inputLayout;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AldiLoader loader;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final AldiToolbar toolbar;

    /**
     * Three pairs share a type: topGuideline and bottomGuideline, titleText and subtitleText,
     * dividerView and bottomDivider. A swap inside a pair compiles and binds the wrong view.
     */
    protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PrimaryButton submitButton, View dividerView, EditTextLayout inputLayout, Guideline topGuideline
            , TextView titleText, TextView subtitleText, View bottomDivider, AldiLoader loader, Guideline bottomGuideline, AldiToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dividerView = dividerView;
        this.inputLayout = inputLayout;
        this.topGuideline = topGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
        this.loader = loader;
        this.bottomGuideline = bottomGuideline;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String Title);
}
