/*
 * Changes the password of the basket session's user and then completes a mobile handshake. The
 * handshake value comes from the change-password response, so the two account calls must run in
 * this order.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangePasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class HandshakeUseCase implements ParamCompletableUseCase<ChangePasswordRequest> {

  @NonNull
  private BasketService repository;

  @NonNull
  private AccountService service;

  @Inject
  public HandshakeUseCase(@NonNull BasketService repository, @NonNull AccountService service) {
    this.repository = repository;
    this.service = service;
  }

  @NonNull
  @Override
  public Completable run(@NonNull ChangePasswordRequest changePasswordRequest) {
    // The Completable finishes only after the session read, the password change and the handshake
    // all succeed. The first error among them ends it.
    return repository.getBasketSession()
        .flatMap(mobileSessionResponse -> service.changePassword(mobileSessionResponse.getUserId(),
            changePasswordRequest))
        .flatMapCompletable(login -> service.mobileHandshake(login.getMobileHandshake()));
  }
}
