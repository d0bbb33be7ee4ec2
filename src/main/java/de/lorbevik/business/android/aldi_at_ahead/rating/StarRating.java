/*
 * Holds per-star states and an average value; equality and hashing use only the states.
 */
package de.lorbevik.business.android.aldi_at_ahead.rating;

import java.util.Arrays;

public class StarRating {

  private double average;
  private StarState[] stars;

  public static final int MAX_STAR_RATING = 5;

  public StarRating(StarState[] stars, double average) {
    this.stars = stars;
    this.average = average;
  }

  @Override
  public boolean equals(Object obj) {
    // Ignores average, so equal star arrays mean equal ratings whatever their averages, in step
    // with hashCode.
    if (obj instanceof StarRating)
      return Arrays.equals(stars, ((StarRating)(obj)).getStars());

    return false;
  }

  public double getAverage() {
    return average;
  }

  public StarState[] getStars() {
    return stars;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(stars);
  }

  public enum StarState {
    EMPTY,
    HALF,
    FULL;

    /**
     * Value 0 or less gives EMPTY; up to 0.5 gives HALF if halves are allowed, else FULL; so 0.3
     * gives HALF with halves and FULL without.
     */
    public static StarState fromDouble(double value, boolean allowHalfStars) {
      if (value <= 0.0)
        return EMPTY;
      else {
        if (allowHalfStars && value <= 0.5)
          return HALF;
        else
          return FULL;
      }
    }
  }

}
