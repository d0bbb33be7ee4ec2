package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

/**
 * Product write use case implementation class
 */
public class ProductWriteUseCase implements ParamCompletableUseCase<ProductSelection> {
    @NonNull
    private final StoreApi repository;

    /**
     * Constructor
     *
     * @param repository class implementation which writes product to store
     */
    @Inject
    public ProductWriteUseCase(@NonNull StoreApi repository) {
        this.repository = repository;
    }

    /**
     * @param params Object of product selection
     * @return return {@link Completable} with success/error result
     */
    @Override
    @NonNull
    public Completable run(@NonNull ProductSelection params) {
        // The selection is forwarded unchanged to updateStore. No check runs here, so the
        // selection is written as given.
        return repository.updateStore(params);
    }
}
