/*
 * Builds the option list for a filter from four sources: the filter's own items, recipe names,
 * product data and the current cart items held by the CartManager singleton. Whether the product
 * data is codes or names depends on whether the filter is expanded. BasketCombiners.wrapBasketList
 * merges the four Singles into one OptionList.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.combiners.BasketCombiners;
import de.lorbevik.business.android.aldi_at_ahead.data.model.FilterState;
import de.lorbevik.business.android.aldi_at_ahead.data.model.OptionList;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.CartStreams;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartManager;

import java.util.List;

import javax.inject.Inject;

public class ProductsAndRecipesUseCase implements ParamSingleUseCase<FilterState, OptionList> {

    @NonNull
    private final StoreApi repository;

    @Inject
    public ProductsAndRecipesUseCase(@NonNull StoreApi repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<OptionList> load(FilterState param) {
        // An expanded filter takes product codes from the full store list. A collapsed one takes
        // product names from a "PRODUCT" search with the flag set to false.
        Single<List<String>> productSource = param.isExpanded()
                ? CartStreams.extractProductCodes(repository.getStoreList())
                : CartStreams.extractProductNames(repository.searchStores("PRODUCT", false));
        // Filter items and cart items are wrapped with Single.just, so they are read when load is
        // called, not when the result is later subscribed.
        return BasketCombiners.wrapBasketList(
                Single.just(param.getItems()),
                CartStreams.extractProductNames(repository.searchStores("RECIPE", false)),
                productSource,
                Single.just(CartManager.getInstance().getItems()));
    }
}
