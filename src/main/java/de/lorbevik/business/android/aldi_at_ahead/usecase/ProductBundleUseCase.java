/*
 * Builds the basket bundle in one Single by zipping two branches with StoreDetailsFunction. The
 * first branch passes preferences, content, recipe names, product codes or names, and the current
 * CartManager items to BasketCombiners.combineCartItems. The second reads the basket session, then
 * the profile settings, and picks a location label: the state when it is non-empty and the city is
 * null or empty, otherwise the city. For example, state "North" with city "" gives "North", and
 * city "Town" gives "Town". A null city with an empty state makes map fail, and onErrorReturn
 * turns any error in this branch into "", so only the first branch can fail the zip.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.combiners.BasketCombiners;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ContentService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import java.util.List;

import javax.inject.Inject;

public class ProductBundleUseCase implements ParamSingleUseCase<Boolean, Basket> {
    @NonNull
    private final ContentService configRepository;
    @NonNull
    private final BasketService userRepository;
    @NonNull
    private final AccountService recipeRepository;
    @NonNull
    private final StoreApi productRepository;
    @NonNull
    private final AccountApi storeRepository;

    @Inject
    public ProductBundleUseCase(@NonNull ContentService configRepository,
                                @NonNull BasketService userRepository,
                                @NonNull AccountService recipeRepository,
                                @NonNull StoreApi productRepository,
                                @NonNull CartRepository searchService,
                                @NonNull AccountApi storeRepository) {
        this.configRepository = configRepository;
        this.userRepository = userRepository;
        this.recipeRepository = recipeRepository;
        this.productRepository = productRepository;
        this.storeRepository = storeRepository;
    }

    /**
     * Stores the given value on the basket and returns the basket.
     */
    static Basket attachAccountValue(Basket basket, String value) throws Exception {
        basket.setNote(value);
        return basket;
    }

    /**
     * @param isRegisteredUser flag to identify the current user
     * @return observable with a bundled result of cart items, user config options and tagged products or recipes
     */
    @Override
    @NonNull
    public Single<Basket> load(Boolean isRegisteredUser) {
        // When the flag is true, product codes are extracted from the store list; otherwise names
        // come from the PRODUCT search. The Boolean is unboxed, so a null argument throws before
        // any stream is built.
        Single<List<String>> productCodesSource = isRegisteredUser
                ? CartStreams.extractProductCodes(productRepository.getStoreList())
                : CartStreams.extractProductNames(productRepository.searchStores("PRODUCT", false));

        // Recipe names come from the RECIPE search whichever branch was chosen above. The
        // CartManager items in the zip are read once, when load runs, because Single.just takes an
        // already evaluated value.
        Single<List<String>> basketRecipe = CartStreams.extractProductNames(productRepository.searchStores("RECIPE", false));
        // combine the config, cart items & user selected stores
        return Single.zip(
                BasketCombiners.combineCartItems(storeRepository.getPreferences(), configRepository.getContent(), basketRecipe, productCodesSource, Single.just(CartManager.getInstance().getItems())),
                userRepository
                        .getBasketSession()
                        .map(LabelInfo::getCode)
                        .flatMap(code -> recipeRepository.getProfileSettings())
                        .map(response -> response.getState() != null && !response.getState().isEmpty() && (response.getCity() == null || response.getCity().isEmpty())
                                ? response.getState()
                                : response.getCity())
                        .onErrorReturn(error -> ""),
                StoreDetailsFunction.INSTANCE);
    }
}
