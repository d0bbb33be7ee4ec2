/*
 * Holds a GenericTileBinding for one RecyclerView row and puts a BasicCardItem into its tile. A
 * tap on the tile runs dispatchClick, which calls b.g.a.b.a_2.g(v), then passes the holder's
 * current adapter position to the OnItemClickListener, and calls b.g.a.b.a_2.h() in a finally
 * block, so h runs even if the listener throws.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.GenericTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BasicCardItem;

public class ClickableTileViewHolder extends RecyclerView.ViewHolder {

	private final GenericTileBinding binding;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public ClickableTileViewHolder(GenericTileBinding binding, OnItemClickListener listener) {
		super(binding.getRoot());
		this.binding = binding;
		binding.tile.setOnClickListener(v -> dispatchClick(this, listener, v));
	}

	private void notifyClicked(OnItemClickListener listener, View v) {
		// getAdapterPosition is read when the click happens, not when the holder is bound, so the
		// listener gets the row's current position, or RecyclerView.NO_POSITION (-1) if the holder
		// is not tied to a position at that moment.
		listener.onItemClick(getAdapterPosition());
	}

	public void bind(BasicCardItem item) {
		binding.tile.setModel(item);
	}

	private static void dispatchClick(final ClickableTileViewHolder clickableTileViewHolder,
		final OnItemClickListener listener, final View v) {
		b.g.a.b.a_2.g(v);
		try {
			clickableTileViewHolder.notifyClicked(listener, v);
		} finally {
			b.g.a.b.a_2.h();
		}
	}
}
