/*
 * Shows a fixed price and availability note in a list row and sends taps on its button to
 * ActionCallbacks.onConfirm. dispatchClick wraps that call between b.g.a.b.a_2.g(v) and, in
 * finally, b.g.a.b.a_2.h(). bindText builds the text from string resources through the stored
 * Context.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FooterBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;

public class PriceNoteViewHolder extends RecyclerView.ViewHolder {

    private final FooterBinding binding;
    private final Context context;

    public PriceNoteViewHolder(FooterBinding binding, Context context,
        ActionCallbacks callbacks) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // The callbacks may be null; a tap then still runs the g and h calls in dispatchClick, but
        // notifyClicked skips onConfirm.
        binding.button.setOnClickListener(v -> dispatchClick(callbacks, v));
    }

    private static void notifyClicked(ActionCallbacks callbacks, View v) {
        if (callbacks != null) {
            callbacks.onConfirm();
        }
    }

    /**
     * The price asterisk and the availability note are joined through the add_two_string_values
     * format as plain text, with no superscript span.
     */
    public void bindText() {
        binding.text.setText(String.format(context.getString(R.string.add_two_string_values),
            context.getString(R.string.price_asterisk),
            context.getString(R.string.availability_note)));
    }

    private static void dispatchClick(final ActionCallbacks callbacks, final View v) {
        b.g.a.b.a_2.g(v);
        try {
            notifyClicked(callbacks, v);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}
