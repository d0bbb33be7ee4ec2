/*
 * Holds a FeatureTileBinding for one RecyclerView row and passes a SimpleCardItem to its
 * featureTile. The tile's listener calls the OnItemClickListener directly with the adapter
 * position read at the moment of the tap, which is RecyclerView.NO_POSITION (-1) if the holder has
 * no position then.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.FeatureTileBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.card.SimpleCardItem;

public class ListTileViewHolder extends RecyclerView.ViewHolder {

    private final FeatureTileBinding binding;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ListTileViewHolder(FeatureTileBinding binding, OnItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        binding.featureTile.setListener(v -> listener.onItemClick(getAdapterPosition()));
    }

    public void bind(SimpleCardItem item) {
        binding.featureTile.setModel(item);
    }
}
