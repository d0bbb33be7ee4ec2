package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AddressViewModel;
import de.lorbevik.business.android.aldi_at_ahead.l.h.x.availability.AvailabilityMapper;

public final class DeliveryReturnsPresenterFactory implements d_2<DeliveryReturnsPresenter>  {

  /** Proxies {@link DeliveryReturnsPresenter#DeliveryReturnsPresenter} */
  public static DeliveryReturnsPresenter newDeliveryReturnsPresenter(DeliveryReturnsView view,
      AddressViewModel addressViewModel, AvailabilityMapper request) {  
    return new DeliveryReturnsPresenter(view, addressViewModel, request);
  }
}
