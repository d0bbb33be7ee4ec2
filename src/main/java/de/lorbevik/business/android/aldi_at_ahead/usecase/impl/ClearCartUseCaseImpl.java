/*
 * Completable use case whose execute returns WishlistService.clearWishlist() as is, adding no
 * work, scheduling or error handling of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.impl;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.data.api.WishlistService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.CompletableUseCase;

import javax.inject.Inject;

public class ClearCartUseCaseImpl implements CompletableUseCase {

  private final WishlistService repository;

  @Inject
  public ClearCartUseCaseImpl(@NonNull WishlistService repository) {
    this.repository = repository;
  }

  @NonNull
  @Override
  public Completable execute() {
    return repository.clearWishlist();
  }
}
