/*
 * Tells whether the cart, loaded with the flag false, holds an item whose label equals the id
 * ignoring case and whose option is REGISTER_ONLINE.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.cart.CartApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;

import javax.inject.Inject;

/**
 * Implementation of {@link ParamSingleUseCase} for
 * checking that a product is not registered online.
 */
public class OnlineRegistrationChecker implements ParamSingleUseCase<String, Boolean> {

    @NonNull
    private CartApi registrations;

    @Inject
    public OnlineRegistrationChecker(@NonNull CartApi registrations){
        this.registrations = registrations;
    }

    @Override
    @NonNull
    public Single<Boolean> load(@NonNull String id) {
        // Scanning ends at the first matching item; isEmpty is true when none matched and the map
        // negates it, so an item labeled "X1" with REGISTER_ONLINE and id "x1" gives true, while
        // only REGISTER_INSTORE items give false.
        return registrations.getCartItems(false)
                .flatMapObservable(Observable::fromIterable)
                .filter(item -> item.getLabel().equalsIgnoreCase(id) && RegistrationType.REGISTER_ONLINE.equals(item.getOption()))
                .firstElement().isEmpty()
                .map(found -> !found);
    }
}
