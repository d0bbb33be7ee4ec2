/*
 * Exposes the account API's getAccountSettings result, typed as a SectionList, through the
 * parameterless SingleResultUseCase contract. Execute takes no input and adds no mapping, so the
 * emitted value and any error come straight from the account API.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * The configuration's section items (AccountApi.getAccountSettings).
 */
public class PromotionsUseCase implements SingleResultUseCase<SectionList> {
    @NonNull
    private final AccountApi repository;

    @Inject
    public PromotionsUseCase(@NonNull AccountApi repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public Single<SectionList> execute() {
        // Each call asks the account API again; nothing is cached in this class.
        return repository.getAccountSettings();
    }
}
