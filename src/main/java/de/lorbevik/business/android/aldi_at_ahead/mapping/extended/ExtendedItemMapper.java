/*
 * Extends ItemMapperDispatcher so that DetailedProductEntry items are mapped by HomeScreenMapper
 * instead of the parent's CardMapper; every other entry type falls through to the parent's
 * dispatch.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.DetailedProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.cart.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review.ReviewListMapper;

import javax.inject.Inject;

public class ExtendedItemMapper extends ItemMapperDispatcher {

    @NonNull
    private HomeScreenMapper typeMapper;

    @Inject
    ExtendedItemMapper(
            @NonNull LegacyCardMapper priceMapper,
            @NonNull CardMapper stockMapper,
            @NonNull ScreenMapper imageMapper,
            @NonNull ProductTileMapper variantMapper,
            @NonNull CartItemMapper promoMapper,
            @NonNull HomeScreenMapper typeMapper,
            @NonNull ReviewListMapper badgeMapper,
            @NonNull TextMapper detailMapper) {
        // typeMapper is kept only in this class; the parent still receives and holds its own seven
        // mappers.
        super(priceMapper, stockMapper, imageMapper, variantMapper, promoMapper, badgeMapper, detailMapper);
        this.typeMapper = typeMapper;
    }

    @NonNull
    @Override
    public BaseCardItem map(@NonNull BaseEntry type) {
        // Checked before delegating, so through this class the parent's DetailedProductEntry
        // branch is never reached.
        if (type instanceof DetailedProductEntry) {
            return typeMapper.map((DetailedProductEntry) type);
        }

        return super.map(type);
    }
}
