/*
 * Reads the stored preferences and reports the enabled flag of their policy as a Single of
 * Boolean.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class IsOutOfStockUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private AccountApi settingsRepository;

    @Inject
    public IsOutOfStockUseCase(@NonNull AccountApi settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @NonNull
    @Override
    public Single<Boolean> execute() {
        // blockingGet waits for the preferences inside execute, so an error there is thrown from
        // execute, not delivered through the returned Single.
        AppConfig preferences = settingsRepository.getPreferences().blockingGet();
        // Boolean.FALSE is passed to ObjectUtils.firstNonNull after isEnabled, as the value to
        // fall back on.
        return Single.just(ObjectUtils.firstNonNull(preferences.getPolicy().isEnabled(), Boolean.FALSE));
    }
}
