/*
 * Updates the password of the user in the current basket session. It reads the session, takes its
 * user id and hands that id with the caller's PasswordRequest to AccountService.updatePassword.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.model.PasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class DataUpdateUseCase implements ParamCompletableUseCase<PasswordRequest> {

  @NonNull
  private BasketService repository;

  @NonNull
  private AccountService service;

  @Inject
  public DataUpdateUseCase(@NonNull BasketService repository, @NonNull AccountService service) {
    this.repository = repository;
    this.service = service;
  }

  @NonNull
  @Override
  public Completable run(@NonNull PasswordRequest passwordRequest) {
    // updatePassword runs only once the session has emitted its user id. An error from either call
    // ends the returned Completable.
    return repository
        .getBasketSession()
        .flatMapCompletable(accountMobileSessionResponse ->
                service.updatePassword(accountMobileSessionResponse.getUserId(), passwordRequest));
  }
}
