/*
 * Saves one cart item by unpacking a ServiceSelection into the repository's saveCartItem call and
 * returning the resulting Completable.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.model.ServiceSelection;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class SaveCartItemUseCase implements ParamCompletableUseCase<ServiceSelection> {

    @NonNull
    private CartRepository cartRepository;

    @Inject
    public SaveCartItemUseCase(@NonNull CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @NonNull
    @Override
    public Completable run(@NonNull ServiceSelection params) {
        // Arguments go in this order: code, additional services, whether a PIN is set, then the
        // PIN value. The PIN value is passed regardless of what hasPinCode returns.
        return cartRepository.saveCartItem(
                params.getCode(),
                params.getAdditionalServices(),
                params.hasPinCode(),
                params.getPinCode());
    }
}
