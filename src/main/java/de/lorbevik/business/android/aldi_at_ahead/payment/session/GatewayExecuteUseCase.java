/*
 * Reports whether the account is logged in by returning AccountApi.isLoggedIn() unchanged, with no
 * work of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class GatewayExecuteUseCase implements SingleResultUseCase<Boolean> {
  @NonNull
  private final AccountApi gateway;

  @Inject
  public GatewayExecuteUseCase(@NonNull AccountApi gateway) {
    this.gateway = gateway;
  }

  @NonNull
  @Override
  public Single<Boolean> execute() {
    return gateway.isLoggedIn();
  }
}
