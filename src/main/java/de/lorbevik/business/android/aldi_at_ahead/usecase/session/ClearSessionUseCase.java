/*
 * Runs BasketService.getBasket as a parameterless Completable use case and returns it directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.session;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

public class ClearSessionUseCase implements CompletableUseCase {

    @NonNull
    private BasketService sessionRepository;

    @Inject
    public ClearSessionUseCase(@NonNull BasketService sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @NonNull
    @Override
    public Completable execute() {
        // Completion and errors come from the service's Completable unchanged.
        return sessionRepository.getBasket();
    }
}
