/*
 * Builds the delivery-and-returns text. loadDeliveryReturns copies its three arguments into the
 * shared mapper and asks the repository for an address, passing the mapper's convert as the third
 * argument. On success the address fields are wrapped in HTML and body tags and sent to the view's
 * showHtml. On error, handleErrorWith runs first and then the view is switched to the empty state.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AddressViewModel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.address.Address;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.availability.AvailabilityMapper;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import javax.inject.Inject;

public class DeliveryReturnsPresenter extends BasePresenter<DeliveryReturnsView, AddressViewModel> {

    AvailabilityMapper request;
    String htmlOpenTag = "<HTML>";
    String htmlCloseTag = "</HTML>";
    String lineBreakTag = "<br><br>";
    String bodyOpenTag = "<body>";
    String bodyCloseTag = "</body>";

    @Inject
    DeliveryReturnsPresenter(@NonNull DeliveryReturnsView view, @NonNull AddressViewModel addressViewModel,
                             @NonNull AvailabilityMapper request) {
        super(view, addressViewModel);
        this.request = request;
    }


    /**
     * The fields are joined with no separator except the double break before the country; e.g.
     * name "A", street "B", city "C", country "D" gives "<HTML><body>ABC<br><br>D</body></HTML>".
     */
    private void renderDeliveryReturns(@NonNull Address address) {
        String text = htmlOpenTag + bodyOpenTag + address.getName() + address.getStreet() +
                address.getCity() + lineBreakTag + address.getCountry() + bodyCloseTag + htmlCloseTag;
        runOnView(view -> view.showHtml(text));
    }

    public void loadDeliveryReturns(String saleDateFrom, String saleDateTo, String deliveryTimePeriod) {
        // The mapper fields are set before loadAddress is called, so they are already in place on
        // the object whose convert is passed in; a later call overwrites them.
        request.saleDateFrom = saleDateFrom;
        request.saleDateTo = saleDateTo;
        request.deliveryTimePeriod = deliveryTimePeriod;
        repository.loadAddress(
                address -> renderDeliveryReturns(address),
                error -> handleErrorWith(error, () -> runOnView(view -> view.showViewState(ViewState.EMPTY))),
                request::convert);
    }
}
