/*
 * Assembles a StoreDetails from a ProductWithOffers by handing each nested part to an injected
 * mapper and copying id, name and subtitle. The badge goes to PaginationMapper, offers to
 * BasketViewStateMapper, attributes to ContactMapper and options to ProductItemMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider.ProductItemMapper;

import javax.inject.Inject;

public class BasketMapper extends Mapper<ProductWithOffers, StoreDetails> {

    @NonNull
    private PaginationMapper rangeMapper;
    @NonNull
    private BasketViewStateMapper badgeMapper;
    @NonNull
    private ContactMapper stockMapper;
    @NonNull
    private ProductItemMapper promotionMapper;


    @Inject
    public BasketMapper(@NonNull  PaginationMapper rangeMapper,
                        @NonNull  BasketViewStateMapper badgeMapper,
                        @NonNull  ContactMapper stockMapper,
                        @NonNull ProductItemMapper promotionMapper) {
        this.rangeMapper = rangeMapper;
        this.badgeMapper = badgeMapper;
        this.stockMapper = stockMapper;
        this.promotionMapper = promotionMapper;
    }

    @NonNull
    @Override
    public StoreDetails map(@NonNull ProductWithOffers productWithOffers) {
        // Only the badge goes through map, and it reaches PaginationMapper.map as is, null
        // included. The three lists go through mapList, so a null list becomes an empty one.
        // Argument order must match the StoreDetails constructor.
        return new StoreDetails(
                productWithOffers.getId(),
                rangeMapper.map(productWithOffers.getBadge()),
                badgeMapper.mapList(productWithOffers.getOffers()),
                stockMapper.mapList(productWithOffers.getAttributes()),
                promotionMapper.mapList(productWithOffers.getOptions()),
                productWithOffers.getName(),
                productWithOffers.getSubtitle()
        );
    }

}
