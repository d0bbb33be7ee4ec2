/*
 * Adds or removes a product's in-store registration through the cart API, chosen by the request's
 * save flag. run returns whichever Completable the cart API gives back, so any failure or delay
 * comes from that call. InstoreRegistrationChecker later finds such entries by matching the label
 * to the id, ignoring case, and the option to REGISTER_INSTORE.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.cart.CartApi;
import de.lorbevik.business.android.aldi_at_ahead.model.reminder.ProductSaveRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

public class InstoreRegistrationCommand implements ParamCompletableUseCase<ProductSaveRequest> {

    /**
     * The cart API used for both adding and removing; it is set only in the constructor.
     */
    @NonNull
    private CartApi registrations;

    @Inject
    public InstoreRegistrationCommand(@NonNull CartApi registrations){
        this.registrations = registrations;
    }

    @Override
    @NonNull
    public Completable run(@NonNull ProductSaveRequest product) {
        // Saving adds the product as REGISTER_INSTORE with the request's token. Otherwise it is
        // removed by id and type, and the token is not used.
        if (product.isSave()) {
            return registrations.addToCart(product.getProductId(), RegistrationType.REGISTER_INSTORE, product.getToken());
        } else {
            return registrations.removeFromCart(product.getProductId(), RegistrationType.REGISTER_INSTORE);
        }
    }
}
