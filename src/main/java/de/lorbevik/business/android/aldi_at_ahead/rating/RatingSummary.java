/*
 * Bundles a numeric score, its star breakdown and a count, all fixed at construction and read
 * through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.rating;

public class RatingSummary {

  private double score;
  private StarRating rating;
  private int count;

  public RatingSummary(double score, StarRating rating, int count) {
    this.score = score;
    this.rating = rating;
    this.count = count;
  }

  public double getScore() {
    return score;
  }

  public int getCount() {
    return count;
  }

  public StarRating getRating() {
    return rating;
  }

}
