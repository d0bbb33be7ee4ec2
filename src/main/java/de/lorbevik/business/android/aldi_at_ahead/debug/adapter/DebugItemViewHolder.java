package de.lorbevik.business.android.aldi_at_ahead.debug.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.ActionHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.basket.TextPair;

/**
 * This is the ViewHolder for DebugItem.
 */
public class DebugItemViewHolder extends RecyclerView.ViewHolder {
	private ActionHeaderBinding binding;

	/**
	 * Constructor for this class
	 *
	 * @param binding view used to represent a item on a debug menu
	 */
	public DebugItemViewHolder(@NonNull ActionHeaderBinding binding) {
		// The binding's root becomes the item view, so the binding must be inflated before the
		// holder is built.
		super(binding.getRoot());
		this.binding = binding;
	}

	/**
	 * Binds a TextPair to a view.
	 *
	 * @param textPair that will be bound to this view.
	 */
	public void bind(@NonNull TextPair textPair) {
		// Only hands the pair to the binding; the layout's binding expressions decide what is
		// shown.
		binding.setItem(textPair);
	}
}
