/*
 * Loads products with offers for a search request by handing four sources to
 * BasketCombiners.combineCategoryProducts: the stored preferences, the availability search for the
 * request, a list of product strings and the items from CartManager. Which product strings are
 * used depends on whether the request comes from a guest. How the four sources are merged is left
 * to combineCategoryProducts.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.combiners.BasketCombiners;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithOffers;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreAvailabilityService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import java.util.List;

import javax.inject.Inject;

public class ShoppingListUseCase implements
        ParamSingleUseCase<ProductSearchRequest, ProductWithOffers> {

    @NonNull
    private final StoreApi storeApi;

    /**
     * Its searchProducts receives the request unchanged.
     */
    @NonNull
    private final StoreAvailabilityService availabilityService;

    @NonNull
    private final AccountApi accountApi;

    @Inject
    public ShoppingListUseCase(@NonNull StoreAvailabilityService availabilityService, @NonNull StoreApi storeApi,
                               @NonNull CartRepository searchService, @NonNull AccountApi accountApi) {
        this.availabilityService = availabilityService;
        this.storeApi = storeApi;
        this.accountApi = accountApi;
    }

    @Override
    @NonNull
    public Single<ProductWithOffers> load(@NonNull ProductSearchRequest request) {
        // Guest requests take codes from the stored list. All others take names from a
        // "PRODUCT" store search. Both paths go through CartStreams.
        Single<List<String>> products = request.isGuestUser() ? CartStreams.extractProductCodes(storeApi.getStoreList()) : CartStreams.extractProductNames(storeApi.searchStores("PRODUCT", false));
        // getItems is called once when load runs, not on subscription, and Single.just emits what
        // it returned then. The argument order must match combineCategoryProducts.
        return BasketCombiners.combineCategoryProducts(accountApi.getPreferences(), availabilityService.searchProducts(request), products, Single.just(CartManager.getInstance().getItems()));
    }
}
