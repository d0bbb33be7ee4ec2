/*
 * Loads the ProfileSettings of the basket session's user. It reads the session, then asks
 * AccountService.getAccount for the session's user id. An error from either step ends the returned
 * Single.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class RepositoryFetchUseCase implements SingleResultUseCase<ProfileSettings> {

  @NonNull
  private AccountService repository;

  @NonNull
  private BasketService service;

  @Inject
  public RepositoryFetchUseCase(@NonNull AccountService repository, @NonNull BasketService service) {
    this.repository = repository;
    this.service = service;
  }

  @NonNull
  @Override
  public Single<ProfileSettings> execute() {
    // The account lookup waits for the session, because the user id it needs is known only once
    // the session emits.
    return service.getBasketSession()
        .flatMap(mobileSessionResponse -> repository.getAccount(mobileSessionResponse.getUserId()));
  }
}
