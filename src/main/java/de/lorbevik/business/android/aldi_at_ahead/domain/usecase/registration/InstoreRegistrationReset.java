package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.registration;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.cart.CartApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

/**
 * Implementation of {@link CompletableUseCase}
 * that loads the registrations with the flag set and ignores the result
 */
public class InstoreRegistrationReset implements CompletableUseCase {

    @NonNull
    private CartApi registrations;

    @Inject
    public InstoreRegistrationReset(@NonNull CartApi registrations){
        this.registrations = registrations;
    }

    @NonNull
    @Override
    public Completable execute() {
        // Loads the items with the flag true, where the checkers pass false. Only the effect of
        // loading is used; the items themselves are dropped.
        return registrations.getCartItems(true).ignoreElement();
    }
}
