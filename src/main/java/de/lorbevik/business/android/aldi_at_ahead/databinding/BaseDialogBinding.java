/*
 * Holds the message and title text views and the primary button of a dialog layout, and declares
 * no bindable variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that PrimaryButtonDialogBinding binds, in the order its constructor passes them.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton;
    @NonNull
    public final android.widget.TextView title;

    protected BaseDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView message
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton
        , android.widget.TextView title
        ) {
        // message and title are both TextView, so a subclass that swaps those two arguments still
        // compiles and leaves each field pointing at the other view.
        super(bindingComponent, root, localFieldCount);
        this.message = message;
        this.primaryButton = primaryButton;
        this.title = title;
    }
}
