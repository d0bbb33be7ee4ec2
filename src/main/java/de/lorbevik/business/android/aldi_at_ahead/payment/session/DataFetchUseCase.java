/*
 * Changes the login of the user in the current basket session. It reads the session, takes its
 * user id and passes that id together with the caller's request to AccountService.changeLogin.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangeLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class DataFetchUseCase implements ParamCompletableUseCase<ChangeLoginRequest> {

  @NonNull
  private BasketService repository;

  @NonNull
  private AccountService service;

  @Inject
  public DataFetchUseCase(@NonNull BasketService repository, @NonNull AccountService service) {
    this.repository = repository;
    this.service = service;
  }

  @NonNull
  @Override
  public Completable run(@NonNull ChangeLoginRequest changeLoginRequest) {
    // The change call starts only after the session emits, because it needs that session's user
    // id. A session error ends the Completable before changeLogin is called.
    return repository
            .getBasketSession()
            .flatMapCompletable(accountMobileSessionResponse ->
                    service.changeLogin(accountMobileSessionResponse.getUserId(), changeLoginRequest));
  }
}
