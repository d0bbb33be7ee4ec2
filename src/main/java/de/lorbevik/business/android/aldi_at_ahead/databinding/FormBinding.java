package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

/**
 * Abstract binding for a form: a toolbar, title and subtitle texts, an input layout, a divider and
 * a primary button between two guidelines.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final PrimaryButton primaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final EditTextLayout inputLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AldiToolbar toolbar;

    /**
     * Assigning title or subtitle directly marks nothing dirty; go through the setters.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;

    /**
     * titleText/subtitleText and guidelineStart/guidelineEnd share types, so swapped arguments
     * still compile. Keep the argument order.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount, PrimaryButton primaryButton, View divider, EditTextLayout inputLayout, Guideline guidelineStart, AppCompatTextView titleText, AppCompatTextView subtitleText, Guideline guidelineEnd, AldiToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.inputLayout = inputLayout;
        this.guidelineStart = guidelineStart;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guidelineEnd = guidelineEnd;
        this.toolbar = toolbar;
    }

    /**
     * Null is allowed by the contract.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Null is allowed by the contract.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
}
