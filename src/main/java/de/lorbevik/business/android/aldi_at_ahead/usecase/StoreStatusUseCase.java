package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * Reads the locked flag from the stored preferences
 */
public class StoreStatusUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    AccountApi repository;

    @Inject
    public StoreStatusUseCase(@NonNull AccountApi repository) {
        this.repository = repository;
    }

    /**
     * @return Observable with the locked flag of the current preferences
     */
    @Override
    @NonNull
    public Single<Boolean> execute() {
        // The locked flag is read when the result is subscribed, not while execute runs.
        return repository.getPreferences().map(AppConfig::isLocked);
    }
}
