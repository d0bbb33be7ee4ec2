/*
 * Abstract base of a sheet's binding that holds a title view and three action views and no
 * bindable values. The subclass passes the views in constructor order. Nothing is bound to the
 * buttons here, so any click handling is attached through these fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The remove sheet: title and the remove-selected, remove-all and cancel buttons.
 */
public abstract class RemoveSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton removeSelectedButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton removeAllButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink cancelButton;

    /**
     * The three actions have three different types, so a misordered argument among them fails to
     * compile; only the title is a plain TextView.
     */
    protected RemoveSheetBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton removeSelectedButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton removeAllButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink cancelButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.removeSelectedButton = removeSelectedButton;
        this.removeAllButton = removeAllButton;
        this.cancelButton = cancelButton;
    }
}
