/*
 * Card item carrying a list of product filter variants, stored once by the constructor and
 * returned as that same list by the only getter, with no setter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductFilter;

import java.util.List;

public class ProductResults extends BaseCardItem {

    @NonNull
    private List<ProductFilter> variants;

    public ProductResults(@NonNull int id, @NonNull List<ProductFilter> variants) {

        this.variants = variants;
    }

    @NonNull
    public List<ProductFilter> getVariants() {
        return variants;
    }
}
