/*
 * Shows or hides a warning in an InfoMessageContainer from a boolean. The message is registered
 * under the fixed id max_order_msg_id, so true shows it and false hides that same message.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;

/**
 * This class contains binding adapters related to info messages.
 */
public class InfoMessageBindings {

    private InfoMessageBindings() {
        //private constructor
    }

    @BindingAdapter("displayMaxAmount")
    public static void bindMaxAmountMessage(InfoMessageContainer iml, boolean maxAmount) {
        // The id string passed to hideMessage must match the one used in showMessage, or the hide
        // would not target this warning.
        if (maxAmount) {
            String message = iml.getContext().getString(R.string.label_maxstockerror_label);
            iml.showMessage("max_order_msg_id", InfoMessageContainer.MessageStyle.WARNING,
                message, null, 4000);

        } else {
            iml.hideMessage("max_order_msg_id", false);
        }
    }
}
