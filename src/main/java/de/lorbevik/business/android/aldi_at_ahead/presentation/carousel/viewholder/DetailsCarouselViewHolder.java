/*
 * Adapts a DetailsCarousel to one RecyclerView row. The constructor registers a single carousel
 * listener that turns carousel events into CarouselActionListener calls. Each forwarded call gets
 * the row's adapter position as its first argument, so the receiver knows which row the event came
 * from. The remaining public methods pass adapter-driven updates straight through to the carousel
 * on the held binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.carousel.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.databinding.DetailsCarouselBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.details_carousel.DetailsCarousel;

/**
 * ViewHolder for a row holding a DetailsCarousel; forwards carousel events together with the row position.
 */
public class DetailsCarouselViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor; every update method reaches the carousel through it.
     */
    @NonNull
    private DetailsCarouselBinding binding;

    public DetailsCarouselViewHolder(@NonNull final DetailsCarouselBinding binding, final CarouselActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        // getAdapterPosition is read when each event fires, not captured here, so events report
        // the row's current position. While the holder has no adapter position, the value is
        // RecyclerView.NO_POSITION (-1). The listener parameter is dereferenced on every forwarded
        // event, so it must be non-null.
        binding.detailsCarousel.setListener(new DetailsCarousel.DetailsCarouselListener() {
            @Override
            public void onItemClick(final int position) {
                listener.onCarouselItemTapped(getAdapterPosition(), position);
            }

            @Override
            public void onItemLongClick(final int position) {
                // A long click is forwarded as onCarouselScrolled.
                listener.onCarouselScrolled(getAdapterPosition(), position);
            }

            @Override
            public void onPageChanged(final int position) {
                listener.onCarouselPageChanged(getAdapterPosition(), position);
            }

            @Override
            public void onItemSelected(final int position, final boolean moreItems, final int carouselId) {
                listener.onCarouselSelectionChanged(getAdapterPosition(), position, moreItems, carouselId);
            }

            @Override
            public void onItemToggled(int position, boolean moreItems, int carouselId) {
                // Toggles go to onCarouselMultiSelect, while plain selections above go to
                // onCarouselSelectionChanged; both pass moreItems and carouselId through
                // unchanged.
                listener.onCarouselMultiSelect(getAdapterPosition(), position, moreItems, carouselId);
            }

            @Override
            public void onItemRemoved(final int position) {
                // Item removal is forwarded as onCarouselItemLongPressed.
                listener.onCarouselItemLongPressed(getAdapterPosition(), position);
            }

            @Override
            public void onScrollLockChanged(boolean isScrolled) {

            }
        });
    }

    /**
     * Binds view with the data
     *
     * @param viewModelObject to be bound
     */
    public void bindViewModel(@NonNull final ProductGroup viewModelObject) {
        binding.detailsCarousel.setViewModel(viewModelObject);
    }

    public void refreshRange(final int startPosition, final int endPosition) {
        binding.detailsCarousel.updateItemProgress(startPosition, endPosition);
    }

    /**
     * Does the same as bindViewModel: both replace the carousel's view model.
     */
    public void updateViewModel(final ProductGroup viewModel) {
        binding.detailsCarousel.setViewModel(viewModel);
    }

    public void bindItem(final ProductListItem rebindItem, final int carouselId) {
        binding.detailsCarousel.bindItemPayload(rebindItem, carouselId);
    }

    public void refreshItem(final int carouselId) {
        binding.detailsCarousel.startItemAnimation(carouselId);
    }

    public void onRangeInserted(final int insertId, final int insertCount) {
        binding.detailsCarousel.updateItemState(insertId, insertCount);
    }

    public void onItemInserted(final int carouselId) {
        binding.detailsCarousel.stopItemAnimation(carouselId);
    }

    public void onItemRemoved(final int carouselId) {
        binding.detailsCarousel.resetItem(carouselId);
    }

    public void onItemChanged(final int carouselId, @NonNull final ProductItem productItem) {
        binding.detailsCarousel.bindItemChange(carouselId, productItem);
    }

    /**
     * Receives carousel events tagged with the row's adapter position as the first argument (rowId
     * or adapterPosition), which can be RecyclerView.NO_POSITION.
     */
    public interface CarouselActionListener {

        void onCarouselItemTapped(final int rowId, final int itemPosition);

        void onCarouselPageChanged(final int rowId, final int itemPosition);

        void onCarouselScrolled(final int rowId, final int itemPosition);

        /**
         * itemCount is filled from the position argument of the carousel's onItemSelected.
         */
        void onCarouselSelectionChanged(final int rowId, final int itemCount, final boolean moreItems, final int carouselId);

        void onCarouselItemLongPressed(final int rowId, final int itemPosition);

        void onCarouselMultiSelect(int adapterPosition, int position, boolean moreItems, int carouselId);

    }
}
