/*
 * Converts a CategoryEntry into a ProductGroup named after the entry. Each offer goes to
 * BasketViewStateMapper when it is a ProductPage or to ProductItemMapper when it is a
 * PromotionProduct. ProductCardMapper uses the same pattern for its highlights.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.cart;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.CategoryEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.promotion.ProductItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.ProductGroup;

import java.util.List;

import javax.inject.Inject;

public class CartItemMapper extends Mapper<CategoryEntry, ProductGroup> {

    @NonNull
    private BasketViewStateMapper dispatcher;
    @NonNull
    private ProductItemMapper promotionMapper;

    @Inject
    public CartItemMapper(
            @NonNull BasketViewStateMapper dispatcher,
            @NonNull ProductItemMapper promotionMapper) {
        this.dispatcher = dispatcher;
        this.promotionMapper = promotionMapper;
    }

    @NonNull
    @Override
    public ProductGroup map(@NonNull CategoryEntry account) {
        // Unlike ProductCardMapper's highlights, all offers are mapped with no limit. An offer of
        // any other type becomes a null element that stays in the list, so the list keeps the same
        // length as the offers.
        List offers = Stream.of(account.getOffers()).map(r -> {

            if (r instanceof ProductPage) {
                return dispatcher.map((ProductPage) r);
            }

            if (r instanceof PromotionProduct) {
                return promotionMapper.map((PromotionProduct) r);
            }

            return null;

        }).toList();

        return new ProductGroup(account.getName(), offers);
    }
}
