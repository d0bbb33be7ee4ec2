package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.availability;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.address.Address;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Mapper for the availability.
 */
public class AvailabilityMapper extends Mapper<OfferGroup, Address> {
    /**
     * Set by the caller before map runs and read at call time. TextUtils.isEmpty treats null
     * as empty, so null leaves the matching text blank.
     */
    public String deliveryTimePeriod;
    public String saleDateTo;
    public String saleDateFrom;

    @Inject
    public AvailabilityMapper() {
    }

    @NonNull
    @Override
    public Address map(@NonNull OfferGroup input) {
        // With both saleDateTo and saleDateFrom set, the range template is used. With only
        // saleDateFrom set, the from template is used. Otherwise the result is empty.
        String deliveryTimeDuration = !TextUtils.isEmpty(saleDateTo) && !TextUtils.isEmpty(saleDateFrom)
                ? input.getHeader().getOnSaleDateRangeText().replace("[On-Sale-Date-From]", saleDateFrom).replace("[On-Sale-Date-To]", saleDateTo)
                : !TextUtils.isEmpty(saleDateFrom) && TextUtils.isEmpty(saleDateTo)
                ? input.getHeader().getOnSaleDateFromText().replace("[On-Sale-Date-From]", saleDateFrom)
                : "";

        // For example, "Delivery in [Delivery-Time-Period]" with "3-5 days" gives "Delivery in 3-5
        // days".
        String deliveryTimeString = !TextUtils.isEmpty(deliveryTimePeriod)
                ? input.getHeader().getDeliveryTimeText().replace("[Delivery-Time-Period]", deliveryTimePeriod)
                : "";
        return new Address(input.getHeader().getTitle(), deliveryTimeDuration, input.getHeader().getSubtitle(), deliveryTimeString);
    }
}
