package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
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
    public u<Boolean> execute() {
        // The preferences are read while execute runs. The returned value holds isGuestCheckout as
        // it was then.
        CheckoutState state = availabilityRepository.getPreferences().d();
        return u.s(state.isGuestCheckout());
    }
}
