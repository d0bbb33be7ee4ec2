/*
 * Groups the views of a password form so screen code can reach them through final fields. It also
 * holds headline and subtitle strings that only the abstract setters change. A subclass builds it
 * by passing the binding component, root view and local field count, which go unchanged to
 * ViewDataBinding, followed by the ten views in the fixed parameter order. No method here reads or
 * arranges the views; they are only stored.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ErrorMessageView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

/**
 * Abstract binding for a password form: two input layouts, an error view, a description text, a
 * link and a primary button in a scroll view between two guidelines.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final EditTextLayout inputLayout;
    /**
     * Taken from the second view argument, while guidelineStart comes from the eighth; both are
     * Guideline.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AldiLink linkView;
    @NonNull
    public final AldiNestedScrollView scrollView;
    /**
     * Filled from the fifth view argument, while inputLayout takes the first; both are
     * EditTextLayout.
     */
    @NonNull
    public final EditTextLayout passwordLayout;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final ErrorMessageView errorView;
    @NonNull
    public final Guideline guidelineStart;
    /**
     * Typed as a plain View, so any kind of view passed in this slot compiles.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final PrimaryButton submitButton;

    /**
     * Assigning headline or subtitle directly marks nothing dirty; go through the setters.
     */
    @Bindable
    protected String headline;
    @Bindable
    protected String subtitle;

    /**
     * inputLayout/passwordLayout and guidelineStart/guidelineEnd share types, so swapped arguments
     * still compile. Keep the argument order.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditTextLayout inputLayout, Guideline guidelineEnd, AldiLink linkView, AldiNestedScrollView scrollView, EditTextLayout passwordLayout, AppCompatTextView descriptionText, ErrorMessageView errorView, Guideline guidelineStart, View divider, PrimaryButton submitButton) {
        // ViewDataBinding is set up first, as Java requires; the fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.guidelineEnd = guidelineEnd;
        this.linkView = linkView;
        this.scrollView = scrollView;
        this.passwordLayout = passwordLayout;
        this.descriptionText = descriptionText;
        this.errorView = errorView;
        this.guidelineStart = guidelineStart;
        this.divider = divider;
        this.submitButton = submitButton;
    }

    public abstract void setHeadline(@Nullable String headline);

    public abstract void setSubtitle(@Nullable String subtitle);
}
