/*
 * Turns a ProductInfo into a ProductFilter. A null text field becomes an empty string, and the tag
 * options are mapped to NameValue pairs through ReviewItemMapper. A null options list gives an
 * empty pair list, so a product without options still maps.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductTag;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * to map ProductInfo to ProductFilter.
 */
public class ReviewSummaryMapper extends Mapper<ProductInfo, ProductFilter> {
    /**
     * The injected mapper that is applied to each ProductTag in the options.
     */
    private ReviewItemMapper itemMapper;

    @Inject
    public ReviewSummaryMapper(ReviewItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }

    @NonNull
    @Override
    public ProductFilter map(@NonNull ProductInfo input) {
        // firstNonNull falls back to an empty list when getOptions returns null.
        List<ProductTag> productReviews = ObjectUtils.firstNonNull(input.getOptions(), Collections.emptyList());
        ArrayList<NameValue> nameValues = new ArrayList<>();
        // The mapped pairs are added to a new ArrayList in option order. For example, two tags
        // give a list of two NameValues.
        nameValues.addAll(Stream.of(productReviews).map(itemMapper::map).toList());

        // Each text field falls back to an empty string when it is null. The seven strings must
        // follow the ProductFilter constructor order, with the pair list last.
        return new ProductFilter(
                ObjectUtils.firstNonNull(input.getId(), ""),
                ObjectUtils.firstNonNull(input.getImageUrl(), ""),
                ObjectUtils.firstNonNull(input.getBadge(), ""),
                ObjectUtils.firstNonNull(input.getSubtitle(), ""),
                ObjectUtils.firstNonNull(input.getTitle(), ""),
                ObjectUtils.firstNonNull(input.getLabel(), ""),
                ObjectUtils.firstNonNull(input.getFooter(), ""),
                nameValues);
    }
}
