package de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.FilterOptions;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.pricing.PriceStepGenerator;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.BadgedProduct;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

/**
 * Converts {@link PromotionProduct} to {@link BadgedProduct}.
 * <p>
 */

public class ProductItemMapper extends Mapper<PromotionProduct, BadgedProduct> {

    /**
     * Turns the promotion price into the price steps carried by the output.
     */
    @NonNull
    private PriceStepGenerator mapper;

    @Inject
    public ProductItemMapper(@NonNull PriceStepGenerator mapper) {
        this.mapper = mapper;
    }

    /**
     * Picks the first available value of the filter options.
     *
     * @param filterOptions The product filter options.
     * @return The first tag, else the first category, else the first brand, else the first label, else an empty string.
     */
    private String getImageUrl(@Nullable FilterOptions filterOptions) {
        // Each branch repeats the null check, so a null filterOptions falls through to "". The
        // first non-empty list wins in the order tags, categories, brands, labels. For example,
        // empty tags and categories ["x","y"] give "x".
        return filterOptions != null && CollectionUtils.isNotEmpty(filterOptions.getTags()) ? filterOptions.getTags().get(0) :
                filterOptions != null && CollectionUtils.isNotEmpty(filterOptions.getCategories()) ? filterOptions.getCategories().get(0) :
                        filterOptions != null && CollectionUtils.isNotEmpty(filterOptions.getBrands()) ? filterOptions.getBrands().get(0) :
                                filterOptions != null && CollectionUtils.isNotEmpty(filterOptions.getLabels()) ? filterOptions.getLabels().get(0) : "";
    }

    /**
     * The mapping implementation.
     *
     * @param input object of type input.
     * @return the output of type {@link BadgedProduct}.
     */
    @NonNull
    @Override
    public BadgedProduct map(@NonNull PromotionProduct input) {
        // Arguments are positional and must follow the BadgedProduct constructor order. Only the
        // description is defaulted, null becoming ""; every other field passes through as is.
        return new BadgedProduct(false,
                input.getCode(),
                input.getTitle(),
                input.getSubtitle(),
                ObjectUtils.firstNonNull(input.getDescription(), ""),
                mapper.generatePriceSteps(input.getPrice()),
                input.getQuantity(),
                getImageUrl(input.getFilterOptions()),
                input.getPriority(),
                input.getPromoCode(),
                input.isRedeemed()
        );
    }
}
