/*
 * Exposes the account's email-verified flag as a use case that takes no parameter.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class LoadFlagAUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private final AccountApi settings;

    @Inject
    public LoadFlagAUseCase(@NonNull AccountApi accountApi) {
        this.settings = accountApi;
    }

    /**
     * Returns AccountApi's Single as is, so when it runs, on which thread, and how its errors
     * surface are all decided by AccountApi.
     */
    @NonNull
    @Override
    public Single<Boolean> execute() {
        return settings.isEmailVerified();
    }
}
