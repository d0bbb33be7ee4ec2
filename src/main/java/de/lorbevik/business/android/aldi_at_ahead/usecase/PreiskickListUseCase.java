/*
 * Turns a catalog promotion request into one call on the product search service and returns that
 * Single of rows unchanged. The request supplies the promotion subtypes, the catalog code and the
 * guest flag, and the last argument is fixed.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ProductSearchService;
import de.lorbevik.business.android.aldi_at_ahead.model.CatalogPromoRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * Loads the price-kick promotions of a catalog code as one row list (all promotion headers kept).
 */
public class PreiskickListUseCase implements ParamSingleUseCase<CatalogPromoRequest, ItemListHolder> {

    /**
     * Injected product search service; final, so all loads share it.
     */
    @NonNull
    private final ProductSearchService repository;

    @Inject
    public PreiskickListUseCase(@NonNull ProductSearchService repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<ItemListHolder> load(@NonNull CatalogPromoRequest param) {
        // The guest flag is negated before it is passed: a request with isGuestUser() true sends
        // false, one with false sends true. Integer.MAX_VALUE, the largest int, is always the last
        // argument.
        return repository.getPreiskickList(param.getPromoSubTypeViewModels(), param.getCatalogCode(),
                !param.isGuestUser(), Integer.MAX_VALUE);
    }
}
