/*
 * Reports through a Single whether the cart repository has pending updates, by delegating directly
 * to hasPendingUpdates.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class HasPendingUpdatesUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private CartRepository cartRepository;

    @Inject
    public HasPendingUpdatesUseCase(@NonNull CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    @NonNull
    public Single<Boolean> execute() {
        // The Boolean and any error come straight from the repository; nothing is transformed
        // here.
        return cartRepository.hasPendingUpdates();
    }
}
