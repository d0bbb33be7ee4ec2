/*
 * Holds a name, label, text and a boolean flag for one review attribute, set once in the
 * constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.review;

import androidx.annotation.NonNull;

public class ReviewAttribute {

  @NonNull
  private String name;
  @NonNull
  String label;
  @NonNull
  private String text;
  @NonNull
  private boolean flag;

  /**
   * Arguments map key to name, text to text, length to flag and value to label.
   */
  public ReviewAttribute(@NonNull String key, @NonNull String text, @NonNull boolean length, @NonNull String value) {
    this.name = key;
    this.text = text;
    this.flag = length;
    this.label = value;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getLabel() {
    return label;
  }

  @NonNull
  public String getText() {
    return text;
  }

  @NonNull
  public boolean isFlag() {
    return flag;
  }

}
