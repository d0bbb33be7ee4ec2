/*
 * Builds one enriched product by running four lookups at once and merging them. The lookups are
 * the profile service's product for the given id, the account preferences, the cart held by
 * CartManager, and product names taken from a store search. Single.zip waits for all four, then
 * CombineCatalogFunction updates the product in place and emits it. An error from any of the four
 * fails the whole result.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.catalog;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ProfileService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ExtendedProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import java.util.List;

import javax.inject.Inject;

public class CatalogLoadUseCase implements ParamSingleUseCase<String, ExtendedProductDetails> {

    @NonNull
    private final ProfileService userRepository;
    @NonNull
    private final StoreApi priceRepository;
    @NonNull
    private final AccountApi productRepository;


    @Inject
    public CatalogLoadUseCase(@NonNull ProfileService profileService, @NonNull StoreApi storeApi, @NonNull AccountApi accountApi, @NonNull CartRepository searchService) {
        this.userRepository = profileService;
        this.priceRepository = storeApi;
        this.productRepository = accountApi;
    }


    /**
     * The argument order must match the positional casts in CombineCatalogFunction.apply, which
     * reads product, checkout, selection and deferred names as its first to fourth values;
     * swapping two gives a ClassCastException at runtime.
     */
    @NonNull
    private static Single<ExtendedProductDetails> combine(@NonNull Single<ExtendedProductDetails> product, @NonNull Single<AppConfig> checkout, @NonNull Single<Selection> selection, @NonNull Single<List<String>> deferred) {
        return Single.zip(product, checkout, selection, deferred
                , CombineCatalogFunction.INSTANCE);
    }


    @NonNull
    @Override
    public Single<ExtendedProductDetails> load(@NonNull String productId) {
        // The cart is read when load() is called, not when the result is subscribed, so a later
        // subscription still sees the cart as it was at call time.
        return combine(userRepository.getProfile(productId), productRepository.getPreferences(), Single.just(CartManager.getInstance().getCart()), CartStreams.extractProductNames(priceRepository.searchStores("PRODUCT", false)));
    }
}
