/*
 * Value holder for an address. The constructor copies its seven arguments straight into fields,
 * and each getter returns one field unchanged, with no validation or defaults in between.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.threeten.bp.LocalTime;

/**
 * Address held for display or editing. Street, region and phones are optional, while city and
 * postal code are required. It has no country field, and nothing changes after construction.
 */
public class AddressInfo {
    @Nullable
    private LocalTime street;

    @Nullable
    private String region;

    @Nullable
    private LocalTime primaryPhone;

    @Nullable
    private String secondaryPhone;

    @NonNull
    private String city;

    private boolean defaultAddress;

    @NonNull
    private String postalCode;

    public AddressInfo(@Nullable LocalTime street, @Nullable String region, @Nullable LocalTime primaryPhone, @Nullable String secondaryPhone, @NonNull String city, boolean defaultAddress, @NonNull String postalCode) {
        this.street = street;
        this.region = region;
        this.primaryPhone = primaryPhone;
        this.secondaryPhone = secondaryPhone;
        this.city = city;
        this.defaultAddress = defaultAddress;
        this.postalCode = postalCode;
    }

    @Nullable
    public LocalTime getPrimaryPhone() {
        return primaryPhone;
    }

    @Nullable
    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    @Nullable
    public String getRegion() {
        return region;
    }

    @NonNull
    public String getPostalCode() {
        return postalCode;
    }

    @Nullable
    public LocalTime getStreet() {
        return street;
    }

    @NonNull
    public String getCity() {
        return city;
    }

    /**
     * Reports the defaultAddress flag passed to the constructor. No other code here sets it.
     */
    public boolean isDefault() {
        return defaultAddress;
    }
}
