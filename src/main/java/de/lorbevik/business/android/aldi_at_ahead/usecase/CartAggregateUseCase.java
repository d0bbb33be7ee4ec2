package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;


import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ArticleService;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.model.NamedFlag;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductDetail;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartItemUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads a recipe page by its id (the flag's name) and marks it and its product groups with the
 * saved recipes, the saved products and the basket, through CartCombiner.
 */
public class CartAggregateUseCase implements ParamSingleUseCase<NamedFlag, ShelfProduct> {

    @NonNull
    private final AccountApi userRepository;
    @NonNull
    private final ArticleService recipeRepository;
    @NonNull
    private final StoreApi savedRepository;

    @Inject
    public CartAggregateUseCase(@NonNull AccountApi userRepository, @NonNull ArticleService recipeRepository,
                                @NonNull StoreApi savedRepository) {
        this.userRepository = userRepository;
        this.recipeRepository = recipeRepository;
        this.savedRepository = savedRepository;
    }

    @NonNull
    @Override
    public Single<ShelfProduct> load(@NonNull NamedFlag recipe) {
        // CartCombiner casts the values in this order: state, page, recipes, products, basket.
        return Single.zip(userRepository.getPreferences(),
                recipeRepository.getShelfProduct(recipe.getName()),
                CartStreams.extractProductNames(savedRepository.searchStores("RECIPE", false)),
                CartStreams.extractProductNames(savedRepository.searchStores("PRODUCT", false)),
                Single.fromCallable(() -> Stream.of(CartManager.getInstance().getItems()).map(item -> item.getItem().getName()).toList()),
                CartCombiner.INSTANCE);
    }

    // The page is saved when its code is among the saved recipes; each product of its groups is
    // selected when saved and marked as a basket entry when its code is in the basket.
    static void applyCartState(AppConfig state, ShelfProduct page, List<String> recipes,
                               List<String> products, List<String> basket) {
        page.setChecked(CartItemUtils.containsIgnoreCase(recipes, page.getCode()));
        for (List<ProductDetail> group : new List[]{page.getPromotions(), page.getAlternatives(), page.getBadges()}) {
            for (ProductDetail product : group) {
                product.setSelected(CartItemUtils.containsIgnoreCase(products, product.getName()));
                if (product instanceof ProductPage) {
                    ((ProductPage) product).setCartEntry(CartItemUtils.containsIgnoreCase(basket, product.getName()));
                }
            }
        }
    }
}
