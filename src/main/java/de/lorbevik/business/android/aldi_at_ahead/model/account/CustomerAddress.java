/*
 * Holds the street, postal code, city and phone of one customer address. The constructor sets them
 * once, and the getters read them back.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.account;

import androidx.annotation.NonNull;

public class CustomerAddress {

  @NonNull private String postalCode;
  @NonNull private String street;
  @NonNull private String city;
  private String phone;

  /**
   * Only four of the twelve arguments are stored. The customer, address and country ids, the
   * names, company, errno and region are accepted but not kept.
   */
  public CustomerAddress(int customerId, int addressId, int countryId, @NonNull String firstName,
      @NonNull String lastName, @NonNull String company, int errno, int region, @NonNull String street,
      @NonNull String rawPhoneNumber, @NonNull String postalCode,
      @NonNull String extractedPhoneNumber) {
    this.postalCode = postalCode;
    this.street = street;
    this.city = rawPhoneNumber;
    this.phone = extractedPhoneNumber;
  }

  @NonNull
  public String getStreet() {
    return street;
  }

  @NonNull
  public String getPostalCode() {
    return postalCode;
  }

  @NonNull
  public String getCity() {
    return city;
  }

  @NonNull
  public String getPhone() {
    return phone;
  }
}
