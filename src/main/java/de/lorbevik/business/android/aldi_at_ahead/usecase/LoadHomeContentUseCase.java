/*
 * Builds the OrderSummary by handing five sources to BasketCombiners.combineOrderItems: the stored
 * preferences, the offers, the names from a "RECIPE" and from a "PRODUCT" store search, and an
 * empty list. How they are merged is left to combineOrderItems; this class only creates the
 * sources.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.combiners.BasketCombiners;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary.OrderSummary;
import de.lorbevik.business.android.aldi_at_ahead.data.api.ConfigService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;

import java.util.Collections;

import javax.inject.Inject;

public class LoadHomeContentUseCase implements SingleResultUseCase<OrderSummary> {

    @NonNull
    private final ConfigService offersRepository;

    @NonNull
    private final StoreApi recipeRepository;

    @NonNull
    private final AccountApi userRepository;

    @Inject
    public LoadHomeContentUseCase(@NonNull ConfigService offersRepository, @NonNull StoreApi recipeRepository,
                                  @NonNull CartRepository searchService, @NonNull AccountApi userRepository) {
        this.offersRepository = offersRepository;
        this.recipeRepository = recipeRepository;
        this.userRepository = userRepository;
    }

    @Override
    @NonNull
    public Single<OrderSummary> execute() {
        // All five Singles are created when execute runs, and their order must match
        // combineOrderItems. Both searches pass false as their second argument, and the last
        // source is always Single.just of an empty list.
        return BasketCombiners.combineOrderItems(userRepository.getPreferences(), offersRepository.getOffers(), CartStreams.extractProductNames(recipeRepository.searchStores("RECIPE", false)), CartStreams.extractProductNames(recipeRepository.searchStores("PRODUCT", false)), Single.just(Collections.emptyList()));
    }
}
