/*
 * Builds the product listing. It loads the checkout preferences, fetches the stores searched as
 * PRODUCT, optionally loads selection options as cart items, and zips the three through
 * CombineFunction so that each page carries its availability and cart quantity. The preferences
 * Single feeds both the zip and the cart-item loader.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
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
    private CartRepository promotionRepository;
    @NonNull
    private AccountApi cartRepository;

    @Inject
    public ProductListUseCase(@NonNull StoreApi productRepository,
            @NonNull CartRepository promotionRepository,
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
    private static Single<List<ProductPage>> combine(Single<AppConfig> checkoutState, Single<List<ItemHolder>> cartItems,
            Single<List<ProductPage>> recipeList) {
        // Zip waits for all three sources and fails as soon as any one of them fails. Only the
        // cart-item source has its own fallback, so an error from the preferences or from the
        // search fails the whole listing.
        return Single.zip(checkoutState, cartItems, recipeList, CombineFunction.INSTANCE);
    }

    private Single<List<ItemHolder>> loadPromotionsIfEnabled(Single<AppConfig> checkoutState) {
        // Selection options are loaded only when the checkout is bulk and ScreenUtils reports
        // basket items, and a failing selection request yields an empty list. The == test works
        // because the boxed result of map is always the cached Boolean.TRUE or Boolean.FALSE.
        return checkoutState
                .map(checkout -> checkout.isBulk() && ScreenUtils.hasBasketItems(checkout))
                .flatMap(itemsEnabled -> Boolean.TRUE == itemsEnabled
                        ? promotionRepository.getSelection().map(Selection::getOptions).onErrorReturnItem(Collections.emptyList())
                        : Single.just(Collections.emptyList()));
    }

    @NonNull
    @Override
    public Single<List<ProductPage>> execute() {
        // Sets each product's availability from the checkout state and its item count from the cart items.
        Single<AppConfig> checkoutState = cartRepository.getPreferences();
        // checkoutState is subscribed twice per execute, once by the zip and once inside
        // loadPromotionsIfEnabled. Each search result is cast to ProductPage, and an element of
        // any other type fails the Single with ClassCastException.
        return combine(checkoutState,
                loadPromotionsIfEnabled(checkoutState),
                productSource.searchStores("PRODUCT", true)
                        .flatMapObservable(Observable::fromIterable)
                        .map(searchStore -> (ProductPage) searchStore)
                        .toList());
    }
}
