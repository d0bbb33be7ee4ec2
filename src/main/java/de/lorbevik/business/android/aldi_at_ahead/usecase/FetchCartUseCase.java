/*
 * Supplies the EntryList that AccountApi.getProfile returns, as a SingleResultUseCase, with no
 * mapping or caching in between.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class FetchCartUseCase implements SingleResultUseCase<EntryList> {

    @NonNull
    private final AccountApi cartRepository;

    @Inject
    public FetchCartUseCase(@NonNull AccountApi cartRepository) {
        this.cartRepository = cartRepository;
    }

    @NonNull
    @Override
    public Single<EntryList> execute() {
        // Returns the Single from getProfile directly, so its threading and errors are whatever
        // that Single has.
        return cartRepository.getProfile();
    }
}
