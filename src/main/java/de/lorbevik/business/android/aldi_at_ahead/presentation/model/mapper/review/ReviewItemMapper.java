/*
 * Converts one ProductTag into a NameValue, one pair for each tag.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductTag;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Mapper class to map the values.
 */

public class ReviewItemMapper extends Mapper<ProductTag, NameValue> {

    @Inject
    public ReviewItemMapper() {

    }

    @NonNull
    @Override
    public NameValue map(@NonNull ProductTag input) {
        // The tag's value is passed first and its key second. Swapping the two arguments would
        // swap both fields in every NameValue.
        return new NameValue(input.getValue(), input.getKey());
    }
}
