/*
 * Holds one store: contact data, location, opening hours, services, status and several flags. The
 * constructor sets every field once. After that only selected can change, through setSelected, so
 * a list of stores can mark the one picked. Lists are kept by reference, so the caller's later
 * edits show through the getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressRequest;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;

import java.util.List;

public class StoreDetails {

  @NonNull private String name;
  @NonNull private String address;
  @NonNull private String phone;
  @NonNull private String city;
  @NonNull private String zipCode;
  private double latitude;
  private double longitude;
  @NonNull private String website;
  @NonNull private List<String> tags;
  /**
   * Not a constructor argument, so every new instance starts unselected.
   */
  private boolean selected;
  @NonNull private List<AddressInfo> openingHours;
  @NonNull private List<AddressRequest> services;
  @NonNull private String region;
  @NonNull private String email;
  private boolean reservable;
  private boolean hasParking;
  @NonNull private String timezone;
  @NonNull private String storeType;
  @NonNull private StockInfo status;
  private boolean closed;
  @NonNull private String description;

  /**
   * Parameter order differs from field order. openingHours comes right after zipCode, and
   * hasParking comes before reservable, so positional calls must follow this signature.
   */
  public StoreDetails(@NonNull String name, @NonNull String address, @NonNull String phone,
      @NonNull String city, @NonNull String zipCode, @NonNull List<AddressInfo> openingHours,
      double latitude, double longitude, @NonNull String website, @NonNull List<String> tags,
      @NonNull List<AddressRequest> services, @NonNull String region, @NonNull String email,
      boolean hasParking, boolean reservable, @NonNull String timezone, @NonNull String storeType,
      @NonNull StockInfo status, boolean closed, @NonNull String description) {
    this.name = name;
    this.address = address;
    this.phone = phone;
    this.city = city;
    this.zipCode = zipCode;
    // Latitude and longitude are plain doubles with no range check. A value such as 200 is stored
    // as is.
    this.latitude = latitude;
    this.longitude = longitude;
    this.website = website;
    this.tags = tags;
    // Set here rather than taken from input, so a store rebuilt from fresh data starts unselected
    // even if an earlier instance for it was selected.
    this.selected = false;
    this.openingHours = openingHours;
    this.services = services;
    this.region = region;
    this.email = email;
    this.reservable = reservable;
    this.hasParking = hasParking;
    this.timezone = timezone;
    this.storeType = storeType;
    this.status = status;
    this.closed = closed;
    this.description = description;
  }

  @NonNull public String getCity() {
    return city;
  }

  @NonNull public String getStoreType() {
    return storeType;
  }

  @NonNull public String getEmail() {
    return email;
  }

  @NonNull public String getZipCode() {
    return zipCode;
  }

  @NonNull public String getAddress() {
    return address;
  }

  @NonNull public String getRegion() {
    return region;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  @NonNull public String getPhone() {
    return phone;
  }

  @NonNull public List<AddressInfo> getOpeningHours() {
    return openingHours;
  }

  @NonNull public String getWebsite() {
    return website;
  }

  @NonNull public String getName() {
    return name;
  }

  @NonNull public List<String> getTags() {
    return tags;
  }

  @NonNull public List<AddressRequest> getServices() {
    return services;
  }

  @NonNull public String getDescription() {
    return description;
  }

  @NonNull public StockInfo getStatus() {
    return status;
  }

  @NonNull public String getTimezone() {
    return timezone;
  }

  /**
   * hasParking, isReservable and isClosed each return the flag given at build time. isClosed does
   * not look at the timezone or the opening hours.
   */
  public boolean hasParking() {
    return hasParking;
  }

  public boolean isReservable() {
    return reservable;
  }

  public boolean isSelected() {
    return selected;
  }

  public boolean isClosed() {
    return closed;
  }

  /**
   * This is the only mutator. The value stays on this instance until it is set again, and nothing
   * here clears the flag on other stores.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
