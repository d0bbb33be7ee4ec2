/*
 * Exposes the session service's log-out as a completable use case: execute returns the Completable
 * from SessionService.logOut unchanged, so subscribing to it and handling its errors are left to
 * the caller.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.api.SessionService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

public class CartSingleUseCase implements CompletableUseCase {

    @NonNull
    SessionService repository;

    @Inject
    public CartSingleUseCase(@NonNull SessionService sessionService) {
        this.repository = sessionService;
    }

    @NonNull
    @Override
    public Completable execute() {
        return repository.logOut();
    }
}
