/*
 * Reads the stored checkout preferences and reports their guest checkout flag as a Single of
 * Boolean for callers of SingleResultUseCase.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class CheckAvailabilityUseCase implements SingleResultUseCase<Boolean> {

    @NonNull
    private final AccountApi availabilityRepository;

    @Inject
    public CheckAvailabilityUseCase(AccountApi availabilityRepository) {
        this.availabilityRepository = availabilityRepository;
    }

    @NonNull
    @Override
    public Single<Boolean> execute() {
        // blockingGet runs inside execute, so the calling thread waits for the preferences, and an
        // error from getPreferences is thrown from execute rather than delivered through the
        // returned Single.
        AppConfig state = availabilityRepository.getPreferences().blockingGet();
        return Single.just(state.isGuestCheckout());
    }
}
