/*
 * Pairs a string value with a selected flag and makes the pair Parcelable, so the framework can
 * rebuild it through CREATOR. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, or every later read shifts.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Attribute implements Parcelable {

  private boolean selected;
  @NonNull
  private String value;

  public Attribute(boolean selected, @NonNull String value) {
    this.selected = selected;
    this.value = value;
  }

  public boolean isSelected() {
    return selected;
  }

  @NonNull
  public String getValue() {
    return value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag goes out as one byte, 1 or 0, because the Parcel constructor reads it back as a
    // byte and treats any non-zero value as true.
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeString(this.value);
  }

  protected Attribute(Parcel in) {
    this.selected = in.readByte() != 0;
    this.value = in.readString();
  }

  public static final Parcelable.Creator<Attribute> CREATOR =
    new Parcelable.Creator<Attribute>() {
      @Override
      public Attribute createFromParcel(Parcel source) {
        return new Attribute(source);
      }

      @Override
      public Attribute[] newArray(int size) {
        return new Attribute[size];
      }
    };
}
