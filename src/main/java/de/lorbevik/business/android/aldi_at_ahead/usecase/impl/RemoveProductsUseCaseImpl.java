/*
 * Parameterised Completable use case that passes the caller's ToggleOption list straight to
 * WishlistService.saveWishlist and returns that Completable unchanged, so the stored wishlist is
 * whatever list the caller supplies.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.impl;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.data.api.WishlistService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import java.util.List;

import javax.inject.Inject;

public class RemoveProductsUseCaseImpl implements ParamCompletableUseCase<List<ToggleOption>>{

  private WishlistService repository;

  @Inject
  public RemoveProductsUseCaseImpl(WishlistService repository) {
    this.repository = repository;
  }

  @NonNull
  @Override
  public Completable run(@NonNull List<ToggleOption> toggleOptionList) {
    return repository.saveWishlist(toggleOptionList);
  }
}
