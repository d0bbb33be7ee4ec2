/*
 * Wraps clearing of the store through StoreApi as a use case without parameters; the class holds
 * only the injected StoreApi and no other state.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;

/**
 * Delegates to StoreApi.clearStore and returns its Completable unchanged, outcome included.
 */
public class ClearCacheUseCase implements CompletableUseCase {

    /**
     * Set once by the injector and never reassigned; each execute asks it for a Completable again.
     */
    @NonNull
    private final StoreApi cacheRepository;

    @Inject
    public ClearCacheUseCase(@NonNull StoreApi cacheRepository) {
        this.cacheRepository = cacheRepository;
    }

    @NonNull
    @Override
    public Completable execute() {
        return cacheRepository.clearStore();
    }
}
