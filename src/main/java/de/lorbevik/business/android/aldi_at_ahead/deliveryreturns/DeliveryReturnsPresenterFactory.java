/*
 * Creates DeliveryReturnsPresenter instances for dependency injection. The constructor keeps one
 * provider per presenter constructor argument. Each get call pulls a value from every provider and
 * passes them to the static newDeliveryReturnsPresenter, which only calls the package-private
 * constructor. Because get asks the providers on every call, whether instances are shared is
 * decided by those providers, not by this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AddressViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.availability.AvailabilityMapper;

public final class DeliveryReturnsPresenterFactory implements Factory<DeliveryReturnsPresenter>  {

  /** Proxies {@link DeliveryReturnsPresenter#DeliveryReturnsPresenter} */
  public static DeliveryReturnsPresenter newDeliveryReturnsPresenter(DeliveryReturnsView view,
      AddressViewModel addressViewModel, AvailabilityMapper request) {  
    return new DeliveryReturnsPresenter(view, addressViewModel, request);
  }

  private final Provider<DeliveryReturnsView> viewProvider;
  private final Provider<AddressViewModel> addressViewModelProvider;
  private final Provider<AvailabilityMapper> requestProvider;

  public DeliveryReturnsPresenterFactory(Provider<DeliveryReturnsView> viewProvider, Provider<AddressViewModel> addressViewModelProvider, Provider<AvailabilityMapper> requestProvider) {
    this.viewProvider = viewProvider;
    this.addressViewModelProvider = addressViewModelProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public DeliveryReturnsPresenter get() {
    return newDeliveryReturnsPresenter(viewProvider.get(), addressViewModelProvider.get(), requestProvider.get());
  }
}
