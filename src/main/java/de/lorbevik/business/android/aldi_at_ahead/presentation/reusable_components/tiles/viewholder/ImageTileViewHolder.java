/*
 * Holds a CategoryTileBinding for one RecyclerView row and passes a LinkCardItem to its tile. Taps
 * reach the OnItemClickListener directly with the adapter position read at click time; this holder
 * does not wrap the call in the b.g.a.b.a_2 g/h pair that several other holders here use.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.CategoryTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.card.LinkCardItem;

public class ImageTileViewHolder extends RecyclerView.ViewHolder {

    private final CategoryTileBinding binding;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ImageTileViewHolder(CategoryTileBinding binding, OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        // The lambda is given to the tile's own setListener, so which taps trigger it depends on
        // that tile's code.
        binding.tile.setListener(v -> listener.onItemClick(getAdapterPosition()));
    }

    public void bind(LinkCardItem item) {
        binding.tile.setModel(item);
    }
}
