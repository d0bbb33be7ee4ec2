/*
 * Splits a product-store pair into its store id and product id, asks the store service for that
 * one store's details, and returns the Single unchanged. The class holds only the injected
 * service.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.StoreService;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductStore;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * One store with its stock of one product.
 */
public class StoreStockDetailsUseCase implements ParamSingleUseCase<ProductStore, StoreDetails> {

    /**
     * Injected once and final.
     */
    @NonNull
    private final StoreService repository;

    @Inject
    public StoreStockDetailsUseCase(@NonNull StoreService repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<StoreDetails> load(@NonNull ProductStore request) {
        // The store id goes first and the product id second, in the order getStoreStockDetails
        // takes them; swapping them would query the wrong ids.
        return repository.getStoreStockDetails(request.getStoreId(), request.getProductId());
    }
}
