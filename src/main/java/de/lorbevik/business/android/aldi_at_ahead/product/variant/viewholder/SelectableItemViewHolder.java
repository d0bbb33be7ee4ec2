/*
 * Wraps a carousel row: bindViewModel hands ProductResults to the carousel, and each position the
 * carousel reports is forwarded to TileAdapterListener together with this row's adapter position,
 * read when the scroll happens.
 */
package de.lorbevik.business.android.aldi_at_ahead.product.variant.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.CarouselBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.tiles.TileAdapter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductResults;

public class SelectableItemViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private CarouselBinding binding;

    /**
     * The listener is captured here and not null-checked, so a null one fails on the first scroll.
     */
    public SelectableItemViewHolder(@NonNull CarouselBinding binding, TileAdapter.TileAdapterListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.carousel.setListener(position ->
                listener.onCarouselScrolled(getAdapterPosition(), position));
    }

    public void bindViewModel(@NonNull ProductResults products) {
        binding.carousel.setViewModel(products);
    }
}
