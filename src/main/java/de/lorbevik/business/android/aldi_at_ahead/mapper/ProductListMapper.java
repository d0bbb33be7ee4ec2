/*
 * Converts ProductDetails into a StoreOption. Its categories become badges through PriceMapper,
 * and its badge becomes a banner through UnitPriceMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.basket.CodeQuantityPair;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Badge;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;

import java.util.List;

import javax.inject.Inject;

public class ProductListMapper extends Mapper<ProductDetails, StoreOption> {

    @NonNull
    private PriceMapper priceMapper;
    @NonNull
    private UnitPriceMapper bannerMapper;

    @Inject
    public ProductListMapper(@NonNull PriceMapper priceMapper,
                             @NonNull UnitPriceMapper bannerMapper) {
        this.priceMapper = priceMapper;
        this.bannerMapper = bannerMapper;
    }

    @NonNull
    @Override
    public StoreOption map(@NonNull ProductDetails productDetails) {
        // A null category list yields an empty badge list through mapList.
        List<Badge> badges = priceMapper.mapList(productDetails.getCategories());

        // The banner stays null when the product has no badge, so UnitPriceMapper.map is only
        // called with a non-null value.
        CodeQuantityPair banner = productDetails.getBadge() == null ? null : bannerMapper.map(productDetails.getBadge());

        // Id, name, brand and size are copied unchanged.
        return new StoreOption(
                productDetails.getId(),
                productDetails.getName(),
                productDetails.getBrand(),
                productDetails.getSize(),
                badges,
                banner
        );
    }
}
