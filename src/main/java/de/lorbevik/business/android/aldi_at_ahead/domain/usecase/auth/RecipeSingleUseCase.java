/*
 * Wraps SessionService.getSession as a single-result use case: execute returns that
 * Single<OfferGroup> unchanged, with no mapping, caching or error fallback, so both its success
 * and its failure reach the subscriber directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.data.api.SessionService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class RecipeSingleUseCase implements SingleResultUseCase<OfferGroup> {

    @NonNull
    private final SessionService sessionService;

    @Inject
    public RecipeSingleUseCase(@NonNull SessionService sessionService) {
        this.sessionService = sessionService;
    }

    @NonNull
    @Override
    public Single<OfferGroup> execute() {
        return sessionService.getSession();
    }
}
