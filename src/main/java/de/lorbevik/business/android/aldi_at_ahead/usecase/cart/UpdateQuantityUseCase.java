/*
 * Sends a quantity change for a cart product and checks the response's second index against the
 * sign of the requested quantity. A response that fails the check turns the returned Single into
 * an error.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

public class UpdateQuantityUseCase implements ParamSingleUseCase<CartProductEntry, SelectedVariant> {

    @NonNull
    private CartRepository cartRepository;

    @Inject
    public UpdateQuantityUseCase(@NonNull CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    @NonNull
    public Single<SelectedVariant> load(@NonNull CartProductEntry params) {

        // filter turns the repository's Single into a Maybe. switchIfEmpty then maps an empty
        // Maybe to an error Single.
        return cartRepository
                .updateQuantity(params.getProductCode(),
                        params.getServices(),
                        params.getQuantity(),
                        params.hasPinCode(),
                        params.getPinCode(),
                        params.isAddByManual())
                .filter(response -> {
                    int pointerType = response.getSecondIndex();
                    boolean upLimit = (params.getQuantity() > 0 && pointerType >= 0);
                    boolean minLimit = (params.getQuantity() < 0 && pointerType != 0);
                    boolean checkOut = (params.getQuantity() > 0 && pointerType <= 0);

                    // For a positive quantity the check passes for every index, because upLimit
                    // covers indexes of 0 or more and checkOut covers 0 or less. For a negative
                    // quantity it passes unless the index is 0; for example, -1 with index 0
                    // fails. A quantity of 0 always fails, since every condition needs a nonzero
                    // quantity.
                    return upLimit || minLimit || checkOut;
                })
                .switchIfEmpty(Single.error(new Throwable("The operation wasn't completed")));
    }
}
