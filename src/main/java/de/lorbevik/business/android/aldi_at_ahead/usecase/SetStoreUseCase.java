package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

/**
 * Saves one term through CartRepository.saveTerm. The chain in run can call saveTerm twice, the
 * second time with "".
 */
public class SetStoreUseCase implements ParamCompletableUseCase<String> {

    @NonNull
    private final CartRepository storeRepository;

    @Inject
    public SetStoreUseCase(@NonNull CartRepository storeRepository) {
        this.storeRepository = storeRepository;
    }

    @NonNull
    @Override
    public Completable run(@NonNull String s) {
        // On failure the stored value is reset to an empty string.
        return storeRepository.saveTerm(s).onErrorResumeNext(ignored -> storeRepository.saveTerm(""));
    }
}
