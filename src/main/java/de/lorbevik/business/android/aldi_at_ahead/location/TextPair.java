/*
 * Holds two non-null strings set once in the constructor and returned unchanged by the getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.location;

import androidx.annotation.NonNull;

public class TextPair {

  @NonNull
  private String first;
  @NonNull
  private String second;

  public TextPair(@NonNull String first, @NonNull String second) {
    this.first = first;
    this.second = second;
  }

  @NonNull
  public String getFirst() {
    return first;
  }

  @NonNull
  public String getSecond() {
    return second;
  }

}
