/*
 * Parameterised Completable use case that hands the given ToggleOption list to
 * CartRepositoryImpl.saveCartLocally and returns its Completable unchanged; it depends on that
 * concrete repository class rather than on an interface.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase.impl;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.repository.CartRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import java.util.List;

import javax.inject.Inject;

public class SaveProductsUseCaseImpl implements ParamCompletableUseCase<List<ToggleOption>> {

  @NonNull
  private CartRepositoryImpl repository;

  @Inject
  public SaveProductsUseCaseImpl(@NonNull CartRepositoryImpl repository) {
    this.repository = repository;
  }

  @NonNull
  @Override
  public Completable run(@NonNull List<ToggleOption> products) {
    return repository.saveCartLocally(products);
  }
}
