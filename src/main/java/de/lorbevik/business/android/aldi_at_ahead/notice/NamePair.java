/*
 * Holds two non-null strings, first and second, set once in the constructor and only read
 * afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.notice;

import androidx.annotation.NonNull;

public class NamePair {

  @NonNull
  private String first;
  @NonNull
  private String second;

  public NamePair(@NonNull String first, @NonNull String second) {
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
