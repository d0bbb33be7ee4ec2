/*
 * Converts one search VariantItem into a SectionItem, the form ProductDataMapper uses for each
 * nested variant of a section. Price, stock and images are delegated to injected mappers, and the
 * order-quantity limits are normalised.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.ImageDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.VariantItem;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.SectionItem;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;

import javax.inject.Inject;

public class VariantDataMapper extends DataMapper<VariantItem, SectionItem> {

    /**
     * Maps the variant's price, which becomes Product.EMPTY when the item has none.
     */
    @NonNull
    private final PriceDataMapper priceMapper;

    @NonNull
    private final StockDataMapper stockMapper;

    @NonNull
    private ImageDataMapper imageDataDataMapper;

    @Inject
    public VariantDataMapper(@NonNull PriceDataMapper priceMapper, @NonNull StockDataMapper stockMapper, @NonNull ImageDataMapper imageDataDataMapper) {
        this.priceMapper = priceMapper;
        this.stockMapper = stockMapper;
        this.imageDataDataMapper = imageDataDataMapper;
    }

    @NonNull
    @Override
    public SectionItem map(@NonNull VariantItem variantItem) {

        // A minimum of zero or below counts as unset: 0 gives 1, and 2 gives 2.
        int variantItemMinQuantity = 1;
        if (variantItem.getMinOrderQuantity() > 0) {
            variantItemMinQuantity = variantItem.getMinOrderQuantity();
        }

        // A maximum of zero or below means unlimited: 0 gives Integer.MAX_VALUE, and 6 gives 6.
        int variantItemMaxQuantity = Integer.MAX_VALUE;
        if (variantItem.getMaxOrderQuantity() > 0){
            variantItemMaxQuantity = variantItem.getMaxOrderQuantity();
        }

        // The description uses the long description first, then the name, then an empty string. A
        // missing price becomes Product.EMPTY, missing stock becomes StockInfo.EMPTY, and missing
        // images become an empty list. ProductDataMapper applies the same description and quantity
        // rules to the parent variant.
        return new SectionItem(
                ObjectUtils.firstNonNull(variantItem.getCode(), ""),
                ObjectUtils.firstNonNull(variantItem.getLongDescription() != null ? variantItem.getLongDescription() : variantItem.getName(), ""),
                ObjectUtils.mapOrDefault(priceMapper, variantItem.getPrice(), Product.EMPTY),
                ObjectUtils.mapOrDefault(stockMapper, variantItem.getStock(), StockInfo.EMPTY),
                ObjectUtils.firstNonNull(variantItem.getUrl(), ""),
                ObjectUtils.firstNonNull(variantItem.getAsset(), ""),
                0,
                variantItemMinQuantity,
                variantItemMaxQuantity,
                ObjectUtils.mapListOrDefault(imageDataDataMapper, variantItem.getImages(), Collections.emptyList())
        );
    }
}
