package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model2.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreInfo;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider.ProductItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.variant.VariantItemMapper;

import javax.inject.Inject;

public class OrderLineMapper extends Mapper<ProductWithItems, StoreInfo> {

    @NonNull
    private PriceMapper2 priceMapper;
    @NonNull
    private VariantItemMapper variantMapper;
    @NonNull
    private ContactMapper stockMapper;
    @NonNull
    private ProductItemMapper promotionMapper;

    @Inject
    public OrderLineMapper(@NonNull  PriceMapper2 priceMapper,
                           @NonNull  VariantItemMapper variantMapper,
                           @NonNull  ContactMapper stockMapper,
                           @NonNull ProductItemMapper promotionMapper) {
        this.priceMapper = priceMapper;
        this.variantMapper = variantMapper;
        this.stockMapper = stockMapper;
        this.promotionMapper = promotionMapper;
    }

    @NonNull
    @Override
    public StoreInfo map(@NonNull ProductWithItems productWithItems) {
        // Same shape as BasketMapper but with items instead of offers and no subtitle. Attributes
        // use ContactMapper.mapList, so a null attribute list becomes empty.
        return new StoreInfo(
                productWithItems.getId(),
                priceMapper.map(productWithItems.getPriceRange()),
                variantMapper.mapList(productWithItems.getItems()),
                stockMapper.mapList(productWithItems.getAttributes()),
                promotionMapper.mapList(productWithItems.getPromotions()),
                productWithItems.getName()
        );
    }

}
