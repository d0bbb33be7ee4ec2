/*
 * Returns the account preferences as AppConfig by delegating to the account API each time execute
 * is called.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;

import javax.inject.Inject;

public class ProfileUseCase implements SingleResultUseCase<AppConfig> {
    @NonNull
    private AccountApi repository;

    @Inject
    public ProfileUseCase(@NonNull AccountApi repository,
                          ItemMapper itemMapper) {
        this.repository = repository;

    }

    /**
     * @return Observable into preferences
     */
    @Override
    @NonNull
    public Single<AppConfig> execute() {
        // The repository's Single is returned directly, with no mapping or fallback, so its errors
        // reach the subscriber unchanged.
        return repository.getPreferences();
    }
}
