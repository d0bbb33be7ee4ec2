/*
 * Request type for an address, built from a city, postal code and country id, optional street,
 * region and two phone values, and a default-address flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.threeten.bp.LocalTime;

public class AddressRequest {

    public AddressRequest(@Nullable LocalTime street, @Nullable String region, @Nullable LocalTime primaryPhone, @Nullable String secondaryPhone, @NonNull String city, boolean defaultAddress, @NonNull String postalCode, @NonNull String countryId) {

    }
}
