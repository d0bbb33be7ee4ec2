/*
 * Abstract base of a range filter screen's binding that holds a toolbar, a range seek bar with its
 * min and max labels and values, two action buttons and two bindable strings. The subclass passes
 * the views in constructor order and implements setTitle and setSubtitle. setApplyButtonText and
 * setClearButtonText are aliases that forward to those two setters, so each button label and its
 * string are one value and cannot differ.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that RangeSeekbarBindingImpl binds, in the order its constructor passes them.
 */
public abstract class RangeSeekbarBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton;
    /**
     * maxLabel, maxValue, minLabel and minValue share a type, so the constructor cannot catch two
     * of them passed in swapped order.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minValue;
    @NonNull
    public final android.view.View offlineBanner;
    /**
     * The seek bar comes from the Crystal range seek bar library; no bindable variable in this
     * class covers its range, so the range is handled on this view directly.
     */
    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar toolbar;
    @NonNull
    public final android.view.View whiteArea;
    /**
     * title and subtitle are the only bindable values, and the subclass's setters write them.
     */
    @Bindable
    protected java.lang.String title;
    @Bindable
    protected java.lang.String subtitle;

    protected RangeSeekbarBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton
        , androidx.appcompat.widget.AppCompatTextView maxLabel
        , androidx.appcompat.widget.AppCompatTextView maxValue
        , androidx.appcompat.widget.AppCompatTextView minLabel
        , androidx.appcompat.widget.AppCompatTextView minValue
        , android.view.View offlineBanner
        , com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeSeekbar
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar toolbar
        , android.view.View whiteArea
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.maxLabel = maxLabel;
        this.maxValue = maxValue;
        this.minLabel = minLabel;
        this.minValue = minValue;
        this.offlineBanner = offlineBanner;
        this.rangeSeekbar = rangeSeekbar;
        this.toolbar = toolbar;
        this.whiteArea = whiteArea;
    }

    /**
     * setClearButtonText calls this, so a later setTitle replaces the clear label and a later
     * setClearButtonText replaces the title; whichever call comes last decides the value.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    /**
     * setApplyButtonText passes its text here unchanged, null included.
     */
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    /**
     * The apply button's label; the binding shows its subtitle on the primary button.
     */
    public void setApplyButtonText(@Nullable java.lang.String text) {
        // For example, setApplyButtonText("Apply") has the same effect as setSubtitle("Apply"),
        // and a later setSubtitle("X") replaces it.
        setSubtitle(text);
    }

    /**
     * The clear button's label; the binding shows its title on the secondary button.
     */
    public void setClearButtonText(@Nullable java.lang.String text) {
        setTitle(text);
    }
}
