/*
 * Gson data holder for an address: the "country", "formattedAddress" and "phone" JSON keys fill
 * three fields, which plain getters return unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

public class AddressEntity {

    @SerializedName("country")
    public CountryEntity countryEntity;

    @SerializedName("formattedAddress")
    private String formattedAddress;

    @SerializedName("phone")
    private String phone;

    public CountryEntity getCountry() {
        return countryEntity;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getPhone() {
        return phone;
    }

}
