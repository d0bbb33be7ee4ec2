/*
 * Presenter that loads one address: it runs a RecipeSingleUseCase through the subscribeMapped
 * helper inherited from BaseRxPresenter, converts the OfferGroup result to an Address with a
 * mapper supplied by the caller, and reports the result or the failure through callbacks.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.RecipeSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.address.Address;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class AddressViewModel extends BaseRxPresenter {
  private @NonNull RecipeSingleUseCase repository;

  @Inject
  public AddressViewModel(
      @NonNull SchedulerProvider schedulerProvider, @NonNull CompositeDisposable eventSubscription,
      @NonNull RecipeSingleUseCase repository) {
    super(schedulerProvider, eventSubscription);
    this.repository = repository;
  }

  public void loadAddress(
      @NonNull Consumer<Address> onSuccess, @NonNull Consumer<Throwable> onError,
      @NonNull Function<OfferGroup, Address> mapper) {
    // Returns immediately, and the Address or the error arrives later through onSuccess or
    // onError, on whatever scheduling BaseRxPresenter sets up.
    this.subscribeMapped(this.repository, onSuccess, onError, mapper);
  }
}
