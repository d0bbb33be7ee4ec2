package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.model.request.ProductCodeRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

/**
 * Product code mapper use case implementation class
 */
public class ProductCodeMapperUseCase implements ParamCompletableUseCase<ProductCodeRequest> {
    @NonNull
    private final StoreApi repository;

    /**
     * Constructor
     *
     * @param repository class implementation which will map product code
     */
    @Inject
    public ProductCodeMapperUseCase(@NonNull StoreApi repository) {
        this.repository = repository;
    }

    /**
     * @param params product code request
     * @return return {@link Completable} with success/error result
     */
    @Override
    @NonNull
    public Completable run(@NonNull ProductCodeRequest params) {
        // Code, type and save flag are forwarded as separate arguments in that order. The request
        // object itself is not passed on.
        return repository.addItem(params.getCode(), params.getType(), params.isSave());
    }
}
