/*
 * Forwards a product location request to the store service's searchStores and returns the Single
 * list of store details unchanged. The class holds only the injected service and adds no mapping,
 * so results and errors are the service's own.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreService;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Stores around a location with their stock of the request's product.
 */
public class StockListUseCase implements ParamSingleUseCase<ProductLocationRequest, List<StoreDetails>> {

    /**
     * Injected once and final.
     */
    @NonNull
    private final StoreService repository;

    @Inject
    public StockListUseCase(@NonNull StoreService repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<List<StoreDetails>> load(@NonNull ProductLocationRequest request) {
        // Uses searchStores with the whole request; the request's product and location travel
        // together in that one object.
        return repository.searchStores(request);
    }
}
