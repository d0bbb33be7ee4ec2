/*
 * Converts a search ProductVariant into a ProductSection by choosing a description, normalising
 * order-quantity limits, and delegating price, stock, nested variants and images to injected
 * mappers. Missing text becomes an empty string, a missing price becomes Product.EMPTY, and
 * missing stock becomes StockInfo.EMPTY. Missing variant or image lists become empty lists. Nested
 * variants go through VariantDataMapper, which applies the same quantity rules to each item.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.ImageDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.ProductVariant;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.Product;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;

import javax.inject.Inject;

public class ProductDataMapper extends DataMapper<ProductVariant, ProductSection> {

    @NonNull
    private StockDataMapper stockDataMapper;

    @NonNull
    private VariantDataMapper variantOptionDataMapper;

    @NonNull
    private PriceDataMapper priceDataMapper;

    @NonNull
    private ImageDataMapper imageDataDataMapper;

    @Inject
    public ProductDataMapper(
            @NonNull VariantDataMapper variantOptionDataMapper,
            @NonNull StockDataMapper stockDataMapper,
            @NonNull PriceDataMapper priceDataMapper,
            @NonNull ImageDataMapper imageDataDataMapper
    ) {
        this.stockDataMapper = stockDataMapper;
        this.variantOptionDataMapper = variantOptionDataMapper;
        this.priceDataMapper = priceDataMapper;
        this.imageDataDataMapper = imageDataDataMapper;
    }

    @NonNull
    @Override
    public ProductSection map(@NonNull ProductVariant productVariant) {
        // The long description wins when present; otherwise the name is used, and if both are null
        // the section gets an empty string.
        String productDescription = null;

        if (productVariant.getLongDescription() != null) {
            productDescription = productVariant.getLongDescription();
        } else {
            productDescription = productVariant.getName();
        }

        int maxQuantity = 0;
        if(productVariant.getStock() != null && productVariant.getStock().getStockLevel() != null){
            maxQuantity = productVariant.getStock().getStockLevel();
        }

        // A minimum of zero or below counts as unset and becomes 1: 0 gives 1, and 3 gives 3.
        int productVariantMinQuantity = 1;
        if (productVariant.getMinOrderQuantity() > 0){
            productVariantMinQuantity = productVariant.getMinOrderQuantity();
        }

        // A maximum of zero or below means no limit and becomes Integer.MAX_VALUE: 0 gives
        // 2147483647, and 10 gives 10.
        int productVariantMaxQuantity = Integer.MAX_VALUE;
        if (productVariant.getMaxOrderQuantity() > 0){
            productVariantMaxQuantity = productVariant.getMaxOrderQuantity();
        }

        // Argument order is description, code, price, stock, variants, option label, url, asset, a
        // literal 0, minimum, maximum and images. This order must stay aligned with the
        // ProductSection constructor.
        return new ProductSection(
                ObjectUtils.firstNonNull(productDescription, ""),
                ObjectUtils.firstNonNull(productVariant.getCode(), ""),
                ObjectUtils.mapOrDefault(priceDataMapper, productVariant.getPriceData(), Product.EMPTY),
                ObjectUtils.mapOrDefault(stockDataMapper, productVariant.getStock(), StockInfo.EMPTY),
                ObjectUtils.mapListOrDefault(variantOptionDataMapper, productVariant.getVariants(), Collections.emptyList()),
                ObjectUtils.firstNonNull(productVariant.getOptionLabel(), ""),
                ObjectUtils.firstNonNull(productVariant.getUrl(), ""),
                ObjectUtils.firstNonNull(productVariant.getAsset(), ""),
                0,
                productVariantMinQuantity,
                productVariantMaxQuantity,
                ObjectUtils.mapListOrDefault(imageDataDataMapper, productVariant.getImages(), Collections.emptyList())
        );
    }
}
