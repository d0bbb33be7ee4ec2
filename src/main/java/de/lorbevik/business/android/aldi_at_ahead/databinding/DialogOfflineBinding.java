/*
 * Holds the four views of the offline dialog binding: two text views, a secondary button and a
 * primary button. Each is assigned once by the constructor a concrete subclass calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The offline dialog: title, message and the close and retry buttons.
 */
public abstract class DialogOfflineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView dialogOfflineText;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton close;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton retry;

    protected DialogOfflineBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        , android.widget.TextView dialogOfflineText
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton close
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton retry
        ) {
        // The superclass is set up first; the views are then stored in parameter order, and the
        // subclass must pass them in that order.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.dialogOfflineText = dialogOfflineText;
        this.close = close;
        this.retry = retry;
    }
}
