/*
 * Requests a password reset by passing the caller's UserIdRequest straight to
 * AccountService.resetPassword. No basket session is read, so the caller supplies the whole
 * request.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.model.UserIdRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;

public class PasswordResetUseCase implements ParamCompletableUseCase<UserIdRequest> {
  @NonNull
  private AccountService repository;

  @Inject
  public PasswordResetUseCase(@NonNull AccountService repository) {
    this.repository = repository;
  }

  @NonNull
  @Override
  public Completable run(@NonNull UserIdRequest userIdRequest) {
    return repository.resetPassword(userIdRequest);
  }
}
