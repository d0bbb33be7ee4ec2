/*
 * Passes a LoginRequest unchanged to the injected BasketService and returns its Completable,
 * adding no checks, retries or scheduling of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

/**
 * E-mail login: hands the credentials to BasketService.submitLogin.
 */
public class CartRetryUseCase implements ParamCompletableUseCase<LoginRequest> {

    @NonNull
    private final BasketService loginRepository;

    @Inject
    public CartRetryUseCase(@NonNull BasketService loginRepository) {
        this.loginRepository = loginRepository;
    }

    @NonNull
    @Override
    public Completable run(@NonNull LoginRequest request) {
        // A Completable carries no value, so callers learn only whether submitLogin succeeded or
        // failed.
        return loginRepository.submitLogin(request);
    }
}
