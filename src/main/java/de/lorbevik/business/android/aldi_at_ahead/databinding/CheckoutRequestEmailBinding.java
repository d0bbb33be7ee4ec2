/*
 * Declares the four view fields and two string properties of the checkout e-mail screen binding. A
 * concrete subclass passes the views to the constructor, which stores each one once in a final
 * field. The string properties are only declared here; their setters are abstract, so storing a
 * value and applying it to the views happen in the subclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The e-mail request screen of the checkout: toolbar, header, e-mail input and confirm button.
 */
public abstract class CheckoutRequestEmailBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar toolbar;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout emailInput;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton confirmButton;
    @Bindable
    protected String buttonText;
    @Bindable
    protected String inputLabel;

    protected CheckoutRequestEmailBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar toolbar
        , android.widget.TextView headerText
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout emailInput
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton confirmButton
        ) {
        // The superclass is initialized with the component, root and field count before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.emailInput = emailInput;
        this.confirmButton = confirmButton;
    }

    /**
     * The annotation allows null; what null does to the view is left to the implementing subclass.
     */
    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setInputLabel(@Nullable String inputLabel);
}
