/*
 * Copies the four text fields of a text bundle into a product info, replacing any null field with
 * an empty string.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.checkout.TextBundle;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class FieldsMapper extends Mapper<TextBundle, ProductInfo> {
    @Inject
    public FieldsMapper() {
    }

    @NonNull
    @Override
    public ProductInfo map(@NonNull TextBundle product) {
        // Argument order is title, subtitle, caption, footnote. Each uses firstNonNull with an
        // empty-string fallback so the result never holds a null for these fields.
        return new ProductInfo(
                ObjectUtils.firstNonNull(product.getTitle(), ""),
                ObjectUtils.firstNonNull(product.getSubtitle(), ""),
                ObjectUtils.firstNonNull(product.getCaption(), ""),
                ObjectUtils.firstNonNull(product.getFootnote(), "")
        );
    }
}
