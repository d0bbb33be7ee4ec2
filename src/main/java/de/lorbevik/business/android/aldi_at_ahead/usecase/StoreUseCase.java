/*
 * Exposes the account API's getCredentials result, typed as an OptionGroup, through the
 * parameterless SingleResultUseCase contract, with no mapping, caching or input of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * The option group of the stored account settings.
 */
public class StoreUseCase implements SingleResultUseCase<OptionGroup> {

    @NonNull
    private final AccountApi repository;

    @Inject
    public StoreUseCase(@NonNull AccountApi repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<OptionGroup> execute() {
        // The Single comes straight from getCredentials, so its value and its errors are the
        // account API's.
        return repository.getCredentials();
    }
}
