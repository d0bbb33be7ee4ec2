/*
 * Holds one address as four strings (name, street, city and country), which the constructor sets
 * and which only the getters read afterwards, since the class has no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.address;

/**
 * Class representing address item.
 */
public class Address {

  private String name;
  private String street;
  private String city;
  private String country;

  public Address(String name, String street, String city, String country) {
    this.name = name;
    this.street = street;
    this.city = city;
    this.country = country;
  }

  public String getCountry() {
    return country;
  }

  public String getStreet() {
    return street;
  }

  public String getCity() {
    return city;
  }

  public String getName() {
    return name;
  }
}
