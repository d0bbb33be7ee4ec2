/*
 * Produces the recipe list by searching stores as RECIPE and casting each result to
 * PromotionProduct. It then zips that list with the checkout preferences through FilterFunction,
 * which sets every product's redeemed flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import java.util.List;

import javax.inject.Inject;

public class RecipeListUseCase implements SingleResultUseCase<List<PromotionProduct>> {

    @NonNull
    private StoreApi recipeRepository;
    @NonNull
    private AccountApi productRepository;

    @Inject
    public RecipeListUseCase(@NonNull StoreApi recipeRepository, @NonNull AccountApi productRepository) {
        this.recipeRepository = recipeRepository;
        this.productRepository = productRepository;
    }

    /**
     * FilterFunction reads its first argument as AppConfig and its second as the list, so this
     * argument order must be kept.
     */
    private static Single<List<PromotionProduct>> merge(Single<AppConfig> checkoutState,
            Single<List<PromotionProduct>> promotionProducts) {
        return Single.zip(checkoutState, promotionProducts, FilterFunction.INSTANCE);
    }

    @NonNull
    @Override
    public Single<List<PromotionProduct>> execute() {
        // Neither source has an error fallback, so a failing preferences load or recipe search
        // fails the whole result. A search element that is not a PromotionProduct fails it with
        // ClassCastException. An empty search still yields an empty list once the preferences
        // arrive.
        return merge(productRepository.getPreferences(),
                recipeRepository.searchStores("RECIPE", true)
                        .flatMapObservable(Observable::fromIterable)
                        .map(searchStore -> (PromotionProduct) searchStore)
                        .toList());
    }
}
