package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import androidx.annotation.NonNull;

import d.b.l;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.api.SearchService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductListUseCase implements SingleResultUseCase<List<ProductPage>> {

    @NonNull
    private StoreApi productSource;
    @NonNull
    private SearchService promotionRepository;
    @NonNull
    private AccountApi cartRepository;

    @Inject
    public ProductListUseCase(@NonNull StoreApi productRepository,
            @NonNull SearchService promotionRepository,
            @NonNull AccountApi cartRepository) {
        this.productSource = productRepository;
        this.promotionRepository = promotionRepository;
        this.cartRepository = cartRepository;
    }

    /**
     * Combines the checkout state and the cart items into the product pages.
     *
     * @param checkoutState cart settings
     * @param cartItems     cart items
     * @param recipeList    product pages
     * @return the product pages with availability and item count set
     */
    private static u<List<ProductPage>> combine(u<CheckoutState> checkoutState, u<List<ItemHolder>> cartItems,
            u<List<ProductPage>> recipeList) {
        // CombineFunction casts its three arguments in this order: checkout state, cart items,
        // product pages.
        return u.J(checkoutState, cartItems, recipeList, CombineFunction.INSTANCE);
    }

    /**
     * Promotions are requested only when checkout isBulk() and hasBasketItems(checkout) both hold;
     * otherwise the list is empty and getPromotions() is not called. The promotion options serve
     * as the cart items.
     */
    private u<List<ItemHolder>> loadPromotionsIfEnabled(u<CheckoutState> checkoutState) {
        return checkoutState
                .t(checkout -> checkout.isBulk() && ScreenUtils.hasBasketItems(checkout))
                .n(itemsEnabled -> Boolean.TRUE == itemsEnabled
                        ? promotionRepository.getSelection().t(Selection::getOptions).z(Collections.emptyList())
                        : u.s(Collections.emptyList()));
    }

    @NonNull
    @Override
    public u<List<ProductPage>> execute() {
        // Sets each product's availability from the checkout state and its item count from the cart items.
        u<CheckoutState> checkoutState = cartRepository.getPreferences();
        // searchStores("PRODUCT", true) must yield ProductPage instances; any other element fails
        // the cast. The checkout state source is passed twice, once directly and once for the
        // promotions.
        return combine(checkoutState,
                loadPromotionsIfEnabled(checkoutState),
                productSource.searchStores("PRODUCT", true)
                        .p(l::fromIterable)
                        .map(searchStore -> (ProductPage) searchStore)
                        .toList());
    }
}
