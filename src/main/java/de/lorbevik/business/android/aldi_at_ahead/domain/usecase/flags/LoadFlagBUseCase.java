package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class LoadFlagBUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private final AccountApi settings;

    @Inject
    public LoadFlagBUseCase(@NonNull AccountApi accountApi) {
        this.settings = accountApi;
    }

    // Resolves the flag immediately and wraps the result in a new single.
    @NonNull
    @Override
    public Single<Boolean> execute() {
        // The argument to Single.just is evaluated inside execute(), so isRegistered() is queried on every
        // execute() call, before any consumer subscribes.
        return Single.just(settings.isRegistered().blockingGet());
    }
}
