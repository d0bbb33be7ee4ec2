/*
 * Holds a HomeContentTileBinding for one RecyclerView row and passes an ExtendedCardItem to its
 * tile. The click listener goes to the tile's setOnClickListener, so which inner views react
 * depends on the tile class. dispatchClick runs b.g.a.b.a_2.g(v), then passes the current adapter
 * position to the listener, then runs b.g.a.b.a_2.h() in finally, so h runs even if the listener
 * throws.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.HomeContentTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;

public class SingleTileViewHolder extends RecyclerView.ViewHolder {

    private final HomeContentTileBinding binding;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SingleTileViewHolder(HomeContentTileBinding binding, @NonNull OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        binding.tile.setOnClickListener(v -> dispatchClick(this, listener, v));
    }

    private void notifyClicked(OnItemClickListener listener, View v) {
        // The adapter position is read at the moment of the tap, not at bind time; it is
        // RecyclerView.NO_POSITION (-1) if the holder has no position then.
        listener.onItemClick(getAdapterPosition());
    }

    public void bind(ExtendedCardItem item) {
        binding.tile.setModel(item);
    }

    private static void dispatchClick(final SingleTileViewHolder singleTileViewHolder,
        final OnItemClickListener listener, final View v) {
        b.g.a.b.a_2.g(v);
        try {
            singleTileViewHolder.notifyClicked(listener, v);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}
