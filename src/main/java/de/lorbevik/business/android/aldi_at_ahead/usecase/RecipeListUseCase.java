/*
 * Loads products for a search request through DeliveryService and marks their items against the
 * names from a "RECIPE" store search and the stored checkout preferences. load builds the three
 * sources, and combineSources zips them with CombineRecipesFunction, which calls markSavedItems
 * here. The zip emits only after all three succeed and fails if any one of them fails.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.api.DeliveryService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartItemUtils;

import java.util.List;

import javax.inject.Inject;

public class RecipeListUseCase implements ParamSingleUseCase<ProductSearchRequest, ProductWithItems> {

    @NonNull
    private final DeliveryService productRepository;
    @NonNull
    private final StoreApi recipeRepository;

    @NonNull
    private final AccountApi userRepository;

    @Inject
    public RecipeListUseCase(@NonNull DeliveryService productRepository, @NonNull StoreApi recipeRepository,
                             @NonNull AccountApi userRepository) {
        this.productRepository = productRepository;
        this.recipeRepository = recipeRepository;
        this.userRepository = userRepository;
    }

    @Override
    @NonNull
    public Single<ProductWithItems> load(@NonNull ProductSearchRequest request) {
        return combineSources(userRepository.getPreferences(), CartStreams.extractProductNames(recipeRepository.searchStores("RECIPE", false)), productRepository.loadProducts(request));
    }

    @NonNull
    private static Single<ProductWithItems> combineSources(Single<AppConfig> cartState, Single<List<String>> terms,
                                                      Single<ProductWithItems> products) {
        // CombineRecipesFunction casts by position, so the order preferences, terms, products used
        // here must stay as it is.
        return Single.zip(cartState, terms, products, CombineRecipesFunction.INSTANCE);
    }

    // Marks the items found in the term list and enables them only when both checkout flags are set.
    static ProductWithItems markSavedItems(AppConfig checkoutState, List list, ProductWithItems productWithItems) throws Exception {
        // The items of the given product object are changed in place and that same object is
        // returned, so the zip emits the instance that loadProducts produced.
        Stream.of(productWithItems.getItems()).forEach(item -> {
            item.setRedeemed(CartItemUtils.containsIgnoreCase(list, item.getName()));
            // saveEnabled is the same for every item: true only when both isGift and isRefundable
            // are true; for example gift true and refundable false disable it on all items.
            item.setSaveEnabled(checkoutState.isGift() && checkoutState.isRefundable());
        });
        return productWithItems;
    }
}
