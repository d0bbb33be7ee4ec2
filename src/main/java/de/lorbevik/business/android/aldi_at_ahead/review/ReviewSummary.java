/*
 * Observable row with a key, label, score, maximum score, two texts and an enabled switch; only
 * the switch is bindable and changes after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.review;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ReviewSummary extends BaseObservable {

  private String key;
  private String label;
  private double score;
  private double maxScore;
  private String description;
  private String summary;
  private boolean enabled;

  /**
   * The value argument becomes key and the key argument becomes label; rating becomes maxScore.
   */
  public ReviewSummary(String value, boolean enabled, String key, double score, double rating, String description, String summary) {
    this.key = value;
    this.enabled = enabled;
    this.label = key;
    this.score = score;
    this.maxScore = rating;
    this.description = description;
    this.summary = summary;
  }

  public String getKey() {
    return key;
  }

  public String getDescription() {
    return description;
  }

  public double getScore() {
    return score;
  }

  public String getLabel() {
    return label;
  }

  public double getMaxScore() {
    return maxScore;
  }

  public String getSummary() {
    return summary;
  }

  @Bindable
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Notifies data-binding observers of property id 36 after the change.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    notifyPropertyChanged(36);
  }

}
