/*
 * Calls the token service's refreshToken with the given string as soon as run is invoked, before
 * anyone subscribes. It then returns an already completed Completable, so the result carries no
 * outcome of that call.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class ClearSessionUseCase implements ParamCompletableUseCase<String> {
    private TokenService service;

    @Inject
    public ClearSessionUseCase(@NonNull TokenService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Completable run(@NonNull String params) {
        service.refreshToken(params);
        return Completable.complete();
    }
}
