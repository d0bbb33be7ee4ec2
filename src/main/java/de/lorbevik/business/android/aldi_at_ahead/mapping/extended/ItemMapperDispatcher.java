/*
 * Picks a card mapper by the runtime class of a BaseEntry and returns the resulting BaseCardItem.
 * map() tests seven entry types in a fixed order and the first match wins. An entry that matches
 * none of them yields a fresh empty BaseCardItem, so the result is never null. ExtendedItemMapper
 * subclasses this to reroute one entry type.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ArticleEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.CategoryEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.CountedItemList;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.DetailedProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.FullEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ValueEntry;
import de.lorbevik.business.android.aldi_at_ahead.content.card.BaseCardItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.cart.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review.ReviewListMapper;

import javax.inject.Inject;

public class ItemMapperDispatcher {

    @NonNull
    private LegacyCardMapper priceMapper;
    @NonNull
    private CardMapper stockMapper;
    @NonNull
    private ScreenMapper imageMapper;
    @NonNull
    private ProductTileMapper variantMapper;
    @NonNull
    private CartItemMapper promoMapper;
    @NonNull
    private ReviewListMapper badgeMapper;
    @NonNull
    private TextMapper detailMapper;

    @Inject
    ItemMapperDispatcher(
            @NonNull LegacyCardMapper priceMapper,
            @NonNull CardMapper stockMapper,
            @NonNull ScreenMapper imageMapper,
            @NonNull ProductTileMapper variantMapper,
            @NonNull CartItemMapper promoMapper,
            @NonNull ReviewListMapper badgeMapper,
            @NonNull TextMapper detailMapper) {
        this.priceMapper = priceMapper;
        this.stockMapper = stockMapper;
        this.imageMapper = imageMapper;
        this.variantMapper = variantMapper;
        this.promoMapper = promoMapper;
        this.badgeMapper = badgeMapper;
        this.detailMapper = detailMapper;
    }

    /**
     * Order matters here: DetailedProductEntry is tested before ProductEntry, so reordering the
     * checks would change which mapper handles an object that passes more than one instanceof
     * test.
     */
    @NonNull
    public BaseCardItem map(@NonNull BaseEntry type) {

        if (type instanceof ArticleEntry) {
            return imageMapper.map((ArticleEntry) type);
        }

        if (type instanceof DetailedProductEntry) {
            return stockMapper.map((DetailedProductEntry) type);
        }

        if (type instanceof ProductEntry) {
            return priceMapper.map((ProductEntry) type);
        }

        if (type instanceof FullEntry) {
            return variantMapper.map((FullEntry) type);
        }

        if (type instanceof CategoryEntry) {
            return promoMapper.map((CategoryEntry) type);
        }

        if (type instanceof CountedItemList) {
            return badgeMapper.map((CountedItemList) type);
        }

        if (type instanceof ValueEntry) {
            return detailMapper.map((ValueEntry) type);
        }

        // Fallback for unrecognised entry types, returned instead of null.
        return new BaseCardItem();
    }
}
