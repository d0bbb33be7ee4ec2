/*
 * Shows a fixed dropship availability note in a list row and forwards taps on its link to the
 * ActionCallbacks. The constructor wires the link to dispatchClick, which wraps the call to
 * onCancel between b.g.a.b.a_2.g(v) and b.g.a.b.a_2.h(), with h in finally. bindText builds the
 * note from string resources through the stored Context and marks part of it as superscript.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DropshipNoteBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.callbacks.ActionCallbacks;

public class DropshipNoteViewHolder extends RecyclerView.ViewHolder {

    private final DropshipNoteBinding binding;
    private final Context context;

    public DropshipNoteViewHolder(DropshipNoteBinding binding, Context context,
        ActionCallbacks callbacks) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // The callbacks may be null; notifyClicked then does nothing, but the g and h calls in
        // dispatchClick still run on each tap.
        binding.link.setOnClickListener(v -> dispatchClick(callbacks, v));
    }

    private static void notifyClicked(ActionCallbacks callbacks, View v) {
        if (callbacks != null) {
            callbacks.onCancel();
        }
    }

    /**
     * Two resources are combined through the add_two_string_values format: the superscript mark as
     * the first argument, the availability note as the second.
     */
    public void bindText() {
        // Start 0 and length 1 are passed to TextFormatter.superscript. They refer to the first
        // character of the combined string, so they fall on the mark only if the format string
        // puts its first argument at the very start.
        int superScriptMarkPosition = 0;
        int superScriptLength = 1;
        binding.text.setText(TextFormatter.superscript(
                String.format(context.getString(R.string.add_two_string_values),
                        context.getString(R.string.dropship_superscript),
                        context.getString(R.string.dropship_availability_note)),
                superScriptMarkPosition, superScriptLength));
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
