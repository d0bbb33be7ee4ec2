/*
 * Loads category products with offers for a search request and matches them against the user's
 * lists and cart. The combined Single comes from BasketCombiners.combineCategoryProducts, which is
 * fed the preferences, the store locator search for the request, a list of product codes or names,
 * and the CartManager items.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.combiners.BasketCombiners;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreLocatorService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import java.util.List;

import javax.inject.Inject;

public class ProductListUseCase
        implements
        ParamSingleUseCase<
                ProductSearchRequest,
                ProductWithOffers> {
    @NonNull
    private final StoreLocatorService configRepository;
    @NonNull
    private final StoreApi productRepository;
    @NonNull
    private final AccountApi storeRepository;

    @Inject
    public ProductListUseCase(@NonNull StoreLocatorService configRepository,
                              @NonNull StoreApi productRepository,
                              @NonNull CartRepository searchService,
                              @NonNull AccountApi storeRepository) {
        this.configRepository = configRepository;
        this.productRepository = productRepository;
        this.storeRepository = storeRepository;
    }

    @Override
    @NonNull
    public Single<ProductWithOffers> load(
            @NonNull ProductSearchRequest request) {
        // Guest requests take product codes extracted from the store list, and all other requests
        // take names from the PRODUCT search. The choice rests only on isGuestUser.
        Single<List<String>> productCodesSource = request.isGuestUser()
                ? CartStreams.extractProductCodes(productRepository.getStoreList())
                : CartStreams.extractProductNames(productRepository.searchStores("PRODUCT", false));

        // The cart items are read from CartManager once, when load is called, because Single.just
        // holds an already evaluated value. Items added later are not seen by resubscribing to the
        // same Single.
        return BasketCombiners.combineCategoryProducts(storeRepository.getPreferences(), configRepository.searchProducts(request),
                productCodesSource, Single.just(CartManager.getInstance().getItems()));
    }
}
