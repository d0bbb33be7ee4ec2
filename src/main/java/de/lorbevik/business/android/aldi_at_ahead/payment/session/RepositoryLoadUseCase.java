/*
 * Loads the ProfileSettings of the basket session's user by reading the session and then passing
 * its user id to AccountService.getAccount. An error from either call ends the Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class RepositoryLoadUseCase implements SingleResultUseCase<ProfileSettings> {

    @NonNull
    private AccountService repository;

    private BasketService session;

    @Inject
    public RepositoryLoadUseCase(@NonNull AccountService repository, BasketService session) {
        this.repository = repository;
        this.session = session;
    }

    @NonNull
    @Override
    public Single<ProfileSettings> execute() {
        return session.getBasketSession()
                .flatMap(mobileSessionResponse -> repository.getAccount(mobileSessionResponse.getUserId()));
    }
}
