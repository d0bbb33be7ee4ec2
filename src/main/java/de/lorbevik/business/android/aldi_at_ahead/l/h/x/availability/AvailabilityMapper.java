package de.lorbevik.business.android.aldi_at_ahead.l.h.x.availability;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.offer.OfferGroup;
import de.lorbevik.business.android.aldi_at_ahead.l.h.address.Address;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Mapper for the availability.
 */
public class AvailabilityMapper extends Mapper<OfferGroup, Address> {
    /**
     * Set by the caller before convert runs and read at call time. TextUtils.isEmpty treats null
     * as empty, so null leaves the matching text blank.
     */
    public String deliveryTimePeriod;
    public String deliveryText;
    public String onSaleDateTo;

    @Inject
    public AvailabilityMapper() {
    }

    @NonNull
    @Override
    public Address map(@NonNull OfferGroup input) {
        // With both deliveryText and onSaleDateTo set, the range template is used. With only
        // onSaleDateTo set, the from template is used. Otherwise the result is empty.
        String deliveryTimeDuration = !TextUtils.isEmpty(deliveryText) && !TextUtils.isEmpty(onSaleDateTo)
                ? input.getHeader().getOnSaleDateRangeText().replace("[On-Sale-Date-From]", onSaleDateTo).replace("[On-Sale-Date-To]", deliveryText)
                : !TextUtils.isEmpty(onSaleDateTo) && TextUtils.isEmpty(deliveryText)
                ? input.getHeader().getOnSaleDateFromText().replace("[On-Sale-Date-From]", onSaleDateTo)
                : "";

        // For example, "Delivery in [Delivery-Time-Period]" with "3-5 days" gives "Delivery in 3-5
        // days".
        String deliveryTimeString = !TextUtils.isEmpty(deliveryTimePeriod)
                ? input.getHeader().getDeliveryTimeText().replace("[Delivery-Time-Period]", deliveryTimePeriod)
                : "";
        return new Address(input.getHeader().getTitle(), deliveryTimeDuration, input.getHeader().getSubtitle(), deliveryTimeString);
    }
}
