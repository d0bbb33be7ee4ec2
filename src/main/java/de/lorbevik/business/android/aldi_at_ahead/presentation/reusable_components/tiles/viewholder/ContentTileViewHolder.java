/*
 * Holds a SingleTileBinding for one RecyclerView row and passes an ExtendedCardItem to its tile's
 * setModel. A tap on the tile goes through dispatchClick: b.g.a.b.a_2.g(v) runs first, then the
 * listener gets the current adapter position, and b.g.a.b.a_2.h() runs in finally, whether or not
 * the listener throws.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.SingleTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;

public class ContentTileViewHolder extends RecyclerView.ViewHolder {

	private final SingleTileBinding binding;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public ContentTileViewHolder(SingleTileBinding binding, OnItemClickListener listener) {
		super(binding.getRoot());
		this.binding = binding;
		binding.tile.setOnClickListener(v -> dispatchClick(this, listener, v));
	}

	private void notifyClicked(OnItemClickListener listener, View v) {
		// The position is looked up at click time, so it reflects later inserts or removals; it is
		// RecyclerView.NO_POSITION (-1) if the holder has no position then.
		listener.onItemClick(getAdapterPosition());
	}

	public void bind(ExtendedCardItem item) {
		binding.tile.setModel(item);
	}

	private static void dispatchClick(final ContentTileViewHolder contentTileViewHolder,
		final OnItemClickListener listener, final View v) {
		b.g.a.b.a_2.g(v);
		try {
			contentTileViewHolder.notifyClicked(listener, v);
		} finally {
			b.g.a.b.a_2.h();
		}
	}
}
