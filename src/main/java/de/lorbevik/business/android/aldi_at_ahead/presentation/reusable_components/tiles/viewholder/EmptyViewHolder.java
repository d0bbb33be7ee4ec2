/*
 * Wraps the root view of a PlainBinding as a RecyclerView row with nothing to bind; the binding is
 * not kept, so the holder cannot update the view later.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.PlainBinding;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(PlainBinding binding) {
        super(binding.getRoot());
    }
}
