/*
 * Holds a geographic point with an optional label string.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.geo;

public class Coordinates {

  private double longitude;
  private double latitude;
  private String label;

  /**
   * Longitude comes before latitude here. Swapping the first two arguments gives a wrong point
   * without any error.
   */
  public Coordinates(double longitude, double latitude, String label) {
    this.longitude = longitude;
    this.latitude = latitude;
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
