/*
 * Converts a counted list of ProductInfo items into ProductResults. Each item goes through the
 * injected ReviewSummaryMapper, and the list's count is kept. A null item list is treated as
 * empty, so the result then holds the count and no items.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.CountedItemList;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductResults;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper for product results.
 */

public class ReviewListMapper extends Mapper<CountedItemList, ProductResults> {

    /**
     * This field holds the summary mapper that turns each ProductInfo into a ProductFilter.
     */
    @NonNull
    private ReviewSummaryMapper reviewItemMapper;

    @Inject
    public ReviewListMapper(@NonNull ReviewSummaryMapper reviewItemMapper) {
        this.reviewItemMapper = reviewItemMapper;
    }

    @NonNull
    @Override
    public ProductResults map(@NonNull CountedItemList input) {
        // Mapped items keep their input order. For example, three items give three ProductFilters
        // in the same order.
        List<ProductFilter> reviewItems = Stream.of(
                ObjectUtils.firstNonNull(input.getItems(), Collections.<ProductInfo>emptyList()))
                .map(item -> reviewItemMapper.map(item))
                .toList();

        // The count is copied from the input and is not taken from the size of the mapped list, so
        // the two can differ.
        return new ProductResults(
                input.getCount(),
                reviewItems);
    }
}
