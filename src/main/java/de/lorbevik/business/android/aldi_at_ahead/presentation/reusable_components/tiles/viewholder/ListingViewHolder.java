/*
 * Holds a HeroTileBinding2 for one RecyclerView row and passes a DetailedCardItem to its heroTile.
 * Taps reach the tile's setListener callback and then dispatchClick, which calls b.g.a.b.a_2.g(v),
 * gives the listener the current adapter position, and calls b.g.a.b.a_2.h() in finally so it runs
 * even when the listener throws.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.HeroTileBinding2;
import de.lorbevik.business.android.aldi_at_ahead.content.card.DetailedCardItem;

public class ListingViewHolder extends RecyclerView.ViewHolder {

	private final HeroTileBinding2 binding;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public ListingViewHolder(@NonNull HeroTileBinding2 binding, OnItemClickListener listener) {
		super(binding.getRoot());
		this.binding = binding;
		binding.heroTile.setListener(v -> dispatchClick(this, listener, v));
	}

	private void notifyClicked(OnItemClickListener listener, View v) {
		// The position is read at click time, so a row that has moved reports its new index, and a
		// holder with no position reports RecyclerView.NO_POSITION (-1).
		listener.onItemClick(getAdapterPosition());
	}

	public void bind(@NonNull DetailedCardItem item) {
		binding.heroTile.setModel(item);
	}

	private static void dispatchClick(final ListingViewHolder listingViewHolder, final OnItemClickListener listener,
		final View v) {
		b.g.a.b.a_2.g(v);
		try {
			listingViewHolder.notifyClicked(listener, v);
		} finally {
			b.g.a.b.a_2.h();
		}
	}
}
