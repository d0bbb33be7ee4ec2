/*
 * Single-value use case that returns the Long Single from AccountApi.getStoreId unchanged, calling
 * the repository again on every execute.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class GetCartTimestampUseCase implements SingleResultUseCase<Long> {

  @NonNull
  private final AccountApi repository;

  @Inject
  public GetCartTimestampUseCase(@NonNull AccountApi repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public Single<Long> execute() {
    return repository.getStoreId();
  }
}
