/*
 * Forwards a store location request to the store service's findStores and returns its Single list
 * of store details unchanged. The class holds only the injected service and does no filtering or
 * sorting of its own, so the request and the service decide which stores come back.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreService;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Stores around a location, within the request's radius.
 */
public class ProductStockUseCase implements ParamSingleUseCase<StoreLocationRequest, List<StoreDetails>> {

    /**
     * Set once by injection and never reassigned.
     */
    @NonNull
    private final StoreService repository;

    @Inject
    public ProductStockUseCase(@NonNull StoreService repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<List<StoreDetails>> load(@NonNull StoreLocationRequest request) {
        // The whole request object is forwarded rather than its fields, so new request fields
        // reach the service without changes here.
        return repository.findStores(request);
    }
}
