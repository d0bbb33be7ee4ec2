/*
 * Pairs a latitude and longitude with a text label, fixed at construction; the coordinates are
 * stored as given, with no range check.
 */
package de.lorbevik.business.android.aldi_at_ahead.location;

public class LocationPoint {

  private double latitude;
  private double longitude;
  private String label;

  public LocationPoint(double latitude, double longitude, String label) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.label = label;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getLabel() {
    return label;
  }

}
