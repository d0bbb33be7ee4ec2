package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.ItemHolder;
import de.lorbevik.business.android.aldi_at_ahead.data.api.OfferService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;
import de.lorbevik.business.android.aldi_at_ahead.basket.mapper.BasketViewStateMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Collectors;

public class ProductSearchUseCase implements ParamSingleUseCase<String, List<ProductListItem>> {

    @NonNull
    private StoreApi recipeSource;
    @NonNull
    private AccountApi productRepository;
    @NonNull
    private final OfferService cartRepository;
    @NonNull
    private final BasketViewStateMapper priceSource;

    @Inject
    public ProductSearchUseCase(@NonNull StoreApi recipeSource, @NonNull AccountApi productRepository,
            @NonNull OfferService cartRepository, @NonNull BasketViewStateMapper priceSource) {
        this.recipeSource = recipeSource;
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.priceSource = priceSource;
    }

    /**
     * Loads the cart manager's items if the checkout state allows it, otherwise an empty list.
     *
     * @param checkoutState current checkout settings
     * @return cart items or an empty list
     */
    private Single<List<ItemHolder>> filterAvailable(Single<AppConfig> checkoutState) {
        return checkoutState
                .map(checkout -> checkout.isBulk() && ScreenUtils.hasBasketItems(checkout))
                .flatMap(itemsEnabled -> Boolean.TRUE == itemsEnabled
                        ? Single.just(CartManager.getInstance().getItems())
                        : Single.just(Collections.emptyList()));
    }

    /**
     * Searches for the given products and marks the found items as saved.
     *
     * @param allProducts products to search for
     * @param accessToken second argument of the search
     * @return the found items marked as saved, or the given products if the search fails
     */
    private Single<List<ProductListItem>> loadSavedProducts(Single<List<ProductListItem>> allProducts, @NonNull String accessToken) {
        // With an empty product list the search is skipped and the input is returned as is.
        if (CollectionUtils.isEmpty(allProducts.blockingGet()))
            return allProducts;

        List<ProductListItem> cachedProducts = allProducts.blockingGet();

        // Each product adds a "code:<code>:" part, so a product with code 123 gives "code:123:".
        // The parts are combined by Collectors.joining().
        String productQuery = Stream.of(cachedProducts)
                .map(product -> String.format("%s:%s:", "code", product.getCode()))
                .collect(Collectors.joining());

        // Results are built from the offers mapped by priceSource.mapList, not from the input
        // products, and each one is marked saved. If the search fails, ListConstantFunction
        // returns cachedProducts without the saved mark.
        return cartRepository
                .search(productQuery, accessToken)
                .map(price -> priceSource.mapList(price.getOffers()))
                .flatMapObservable(Observable::fromIterable)
                .flatMap(savedItem -> {
                    // This changes the item object itself before it is wrapped again.
                    savedItem.setSaved(true);
                    return Single.just(savedItem).toObservable();
                })
                .toList()
                .onErrorReturn(new ListConstantFunction(cachedProducts));
    }

    @NonNull
    @Override
    public Single<List<ProductListItem>> load(@NonNull String accessToken) {
        // The access token goes only to the search; the store list and checkout state are loaded
        // without it.
        Single<List<ProductListItem>> searchResult = loadSavedProducts(recipeSource.getStoreList(), accessToken);

        // The same checkout source feeds combineCartSources directly and also through
        // filterAvailable.
        Single<AppConfig> checkout = productRepository.getPreferences();
        return CartStreams.combineCartSources(checkout, filterAvailable(checkout), searchResult);
    }
}
