/*
 * Single-value use case whose execute returns the ToggleOption list Single from
 * WishlistService.getWishlist() unchanged, calling the service again on every execute with no
 * caching or mapping.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.impl;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.data.api.WishlistService;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import java.util.List;

import javax.inject.Inject;

public class GetProductsUseCaseImpl implements SingleResultUseCase<List<ToggleOption>>{

  @NonNull
  private WishlistService repository;

  @Inject
  public GetProductsUseCaseImpl(@NonNull WishlistService repository) {
    this.repository = repository;
  }

  @NonNull
  @Override
  public Single<List<ToggleOption>> execute() {
    return repository.getWishlist();
  }
}
