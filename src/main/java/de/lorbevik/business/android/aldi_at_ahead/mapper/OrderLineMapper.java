/*
 * Builds a StoreInfo from a ProductWithItems by handing each nested part to one of four injected
 * mappers and copying the name.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider.ProductItemMapper;

import javax.inject.Inject;

public class OrderLineMapper extends Mapper<ProductWithItems, StoreInfo> {

    @NonNull
    private PaginationMapper priceMapper;
    /**
     * Declared with its full name because a different ProductItemMapper, from the slider package,
     * is imported for the options; this one converts the items.
     */
    @NonNull
    private de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper variantMapper;
    @NonNull
    private ContactMapper stockMapper;
    @NonNull
    private ProductItemMapper promotionMapper;

    /**
     * Dagger supplies all four mappers. The two ProductItemMapper types are distinct, so swapping
     * these two arguments does not compile.
     */
    @Inject
    public OrderLineMapper(@NonNull  PaginationMapper priceMapper,
                           @NonNull  de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper variantMapper,
                           @NonNull  ContactMapper stockMapper,
                           @NonNull ProductItemMapper promotionMapper) {
        this.priceMapper = priceMapper;
        this.variantMapper = variantMapper;
        this.stockMapper = stockMapper;
        this.promotionMapper = promotionMapper;
    }

    /**
     * getName() fills both the first and the last StoreInfo slot. The badge goes to
     * PaginationMapper.map unchecked, so that mapper may receive null.
     */
    @NonNull
    @Override
    public StoreInfo map(@NonNull ProductWithItems productWithItems) {
        // Same shape as BasketMapper but with items instead of offers and no subtitle. Attributes
        // use ContactMapper.mapList, so a null attribute list becomes empty. The pagination is
        // held as the badge, the facets as the options.
        return new StoreInfo(
                productWithItems.getName(),
                priceMapper.map(productWithItems.getBadge()),
                variantMapper.mapList(productWithItems.getItems()),
                stockMapper.mapList(productWithItems.getAttributes()),
                promotionMapper.mapList(productWithItems.getOptions()),
                productWithItems.getName()
        );
    }

}
