/*
 * Reads and writes one Boolean setting through SettingsService: execute returns its current value
 * and run stores a new one, each by delegating directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.SettingsService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class ToggleFlagUseCase implements SingleResultUseCase<Boolean>, ParamCompletableUseCase<Boolean> {

    @NonNull
    private SettingsService flagRepository;

    @Inject
    public ToggleFlagUseCase(@NonNull SettingsService flagRepository) {
        this.flagRepository = flagRepository;
    }

    @NonNull
    @Override
    public Completable run(@NonNull Boolean flag) {
        // The Completable from setEnabled is returned unchanged, so the write and any failure
        // happen as that service defines them.
        return flagRepository.setEnabled(flag);
    }

    @NonNull
    @Override
    public Single<Boolean> execute() {
        return flagRepository.isEnabled();
    }
}
