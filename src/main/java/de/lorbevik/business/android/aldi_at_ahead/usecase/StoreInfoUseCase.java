/*
 * Delivers the account preferences as AppConfig by returning the account API's getPreferences
 * Single, taking no parameters and applying no mapping.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class StoreInfoUseCase implements SingleResultUseCase<AppConfig> {
    @NonNull
    private final AccountApi repository;

    @Inject
    public StoreInfoUseCase(@NonNull AccountApi repository) {
        this.repository = repository;
    }

    /**
     * @return Observable into preferences
     */
    @Override
    @NonNull
    public Single<AppConfig> execute() {
        // Values and errors pass through unchanged, since no operator is applied to the Single
        // here.
        return repository.getPreferences();
    }
}
