/*
 * Maps a search Product to a ReviewViewModel. It formats the release and expiry dates through
 * DateUtils and turns the quantity into star states from PriceStepGenerator with rounding switched
 * off, passing the remaining fields through.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket.pricing;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.search.Product;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewViewModel;

import javax.inject.Inject;

public class ProductDetailsMapper extends Mapper<Product, ReviewViewModel> {

    private PriceStepGenerator stepGenerator;

    @Inject
    public ProductDetailsMapper(PriceStepGenerator stepGenerator) {
        this.stepGenerator = stepGenerator;
    }

    @NonNull
    @Override
    public ReviewViewModel map(@NonNull Product product) {
        // Only the expiry date is checked: when it is null, the model receives null in that
        // position instead of a formatted string.
        String maxQuantity = (product.getExpiryDate() != null) ?
                DateUtils.formatDate(product.getExpiryDate()) : null;
        // The quantity feeds both the star states and its own argument, and the two false literals
        // are the same for every product.
        return new ReviewViewModel(product.getProductId(), product.getTitle(), product.getBrand(),
                DateUtils.formatDate(product.getReleaseDate()),
                stepGenerator.generatePriceStepsRounded(product.getQuantity(), false),
                product.getQuantity(), product.getStock(), product.getMaxQuantity(), false, false,
                product.getImageUrl(), product.getThumbnailUrl(), product.getCode(),
                maxQuantity, product.getDescription(),
                product.isActive(), product.getUnit(), product.isAvailable(), product.getCategory(),
                product.getId(), product.getTags(), product.isFeatured(),
                product.isOnSale(), product.isNew(), product.isPromoted(), product.isLimited());
    }
}
