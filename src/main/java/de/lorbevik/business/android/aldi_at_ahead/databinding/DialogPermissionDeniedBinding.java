/*
 * Holds the four views of the permission-denied dialog binding: title and message text views, a
 * secondary cancel button and a primary confirm button. Each is assigned once by the constructor a
 * concrete subclass calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The permission-denied dialog: title, message and the cancel and confirm buttons.
 */
public abstract class DialogPermissionDeniedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton cancel;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton confirm;

    protected DialogPermissionDeniedBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        , android.widget.TextView message
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton cancel
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton confirm
        ) {
        // The superclass receives the component, root and field count first; the view fields are
        // assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.message = message;
        this.cancel = cancel;
        this.confirm = confirm;
    }
}
