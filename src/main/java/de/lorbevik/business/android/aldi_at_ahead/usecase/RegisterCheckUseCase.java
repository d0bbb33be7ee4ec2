/*
 * Reports whether the basket is empty by returning the basket service's isBasketEmpty Single
 * unchanged. It takes no parameters and keeps only the injected service.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class RegisterCheckUseCase implements SingleResultUseCase<Boolean> {
    @NonNull
    private BasketService repository;

    @Inject
    public RegisterCheckUseCase(@NonNull BasketService repository) {
        this.repository = repository;
    }

    /**
     * @return return Observable with cart emptiness
     */
    @Override
    @NonNull
    public Single<Boolean> execute() {
        // Errors from the service are not handled here and reach the subscriber as they are.
        return repository.isBasketEmpty();
    }
}
