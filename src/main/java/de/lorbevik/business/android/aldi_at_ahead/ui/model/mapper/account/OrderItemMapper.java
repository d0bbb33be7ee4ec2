package de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.account;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.account.CustomerAddress;
import de.lorbevik.business.android.aldi_at_ahead.label.ContactInfo;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Converts {@link CustomerAddress} to {@link ContactInfo}.
 * <p>
 */

public class OrderItemMapper extends Mapper<CustomerAddress, ContactInfo> {

    /**
     * Holds no state, so one instance serves every mapping.
     */
    @Inject
    public OrderItemMapper() {

    }

    /**
     * The mapping implementation.
     *
     * @param input object of type input.
     * @return the output of type {@link ContactInfo}.
     */
    @NonNull
    @Override
    public ContactInfo map(@NonNull CustomerAddress input) {
        // Values are passed positionally as street, city, postal code, phone. Reordering the
        // constructor's parameters would swap them silently if they share a type.
        return new ContactInfo(input.getStreet(), input.getCity(), input.getPostalCode(), input.getPhone());
    }
}
