/*
 * Returns the store name from the account preferences, read synchronously.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class LoadStringBUseCase implements SingleResultUseCase<String> {

    @NonNull
    private AccountApi settings;

    @Inject
    public LoadStringBUseCase(@NonNull AccountApi accountApi) {
        this.settings = accountApi;
    }

    /**
     * blockingGet blocks the calling thread inside execute(), so an error from getPreferences is
     * thrown here rather than emitted; a null name makes Single.just throw a NullPointerException.
     */
    @NonNull
    @Override
    public Single<String> execute() {
        return Single.just(settings.getPreferences().blockingGet().getStore().getName());
    }
}
