/*
 * Converts a ProductEntry into a Market, passing the entry's product through SortMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;

import javax.inject.Inject;

public class VariantMapper extends Mapper<ProductEntry, Market> {

    @NonNull
    private SortMapper imageMapper;

    @Inject
    public VariantMapper(@NonNull SortMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    @NonNull
    @Override
    public Market map(@NonNull ProductEntry productEntry) {
        // Copies the product id, label, selected flag and code. The fifth value is always false,
        // whatever the entry holds.
        return new Market(
                productEntry.getProductId(),
                productEntry.getLabel(),
                imageMapper.map(productEntry.getProduct()),
                productEntry.isSelected(),
                false,
                productEntry.getCode()
        );
    }
}
