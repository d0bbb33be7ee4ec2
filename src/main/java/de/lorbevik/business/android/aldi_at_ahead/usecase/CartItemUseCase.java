package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.model.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

/**
 * Cart item use case implementation class
 */
public class CartItemUseCase implements ParamCompletableUseCase<CartRequest> {
    @NonNull
    private final StoreApi repository;

    /**
     * Constructor
     *
     * @param repository class implementation which performs cart item operation
     */
    @Inject
    public CartItemUseCase(@NonNull StoreApi repository) {
        this.repository = repository;
    }

    /**
     * @param params contains user id, product codes and type
     * @return return {@link Completable} with success/error result
     */
    @Override
    @NonNull
    public Completable run(@NonNull CartRequest params) {
        // The whole request goes to addProduct, so user id, product codes and type travel
        // together. Nothing is checked here, and an empty code list is passed on as is.
        return repository.addProduct(params);
    }
}
