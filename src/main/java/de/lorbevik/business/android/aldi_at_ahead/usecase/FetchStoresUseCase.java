/*
 * Exposes the ItemList from AccountApi.getLoginState as a SingleResultUseCase, returned without
 * mapping.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class FetchStoresUseCase implements SingleResultUseCase<ItemList> {

    @NonNull
    private final AccountApi offerRepository;

    @Inject
    public FetchStoresUseCase(@NonNull AccountApi offerRepository) {
        this.offerRepository = offerRepository;
    }

    @NonNull
    @Override
    public Single<ItemList> execute() {
        // The returned Single comes straight from getLoginState, so its errors and threading are
        // those of that Single, and nothing is cached between calls.
        return offerRepository.getLoginState();
    }
}
