/*
 * Describes an option with an integer order, a label and a visibility flag, and makes it
 * Parcelable so CREATOR can rebuild it from a Parcel. The fields are written and read in the
 * sequence order, label, visible, and changing one side without the other would shift every later
 * read.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class OrderedOption implements Parcelable {

  private int order;
  @NonNull
  private String label;
  private boolean visible;

  public OrderedOption(int order, @NonNull String label, boolean visible) {
    this.order = order;
    this.label = label;
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }

  @NonNull
  public String getLabel() {
    return label;
  }

  public int getOrder() {
    return order;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order int comes first, then the label, then visibility as a 1 or 0 byte, and the Parcel
    // constructor reads this exact sequence back.
    dest.writeInt(this.order);
    dest.writeString(this.label);
    dest.writeByte((byte) (this.visible ? 1 : 0));
  }

  protected OrderedOption(Parcel in) {
    this.order = in.readInt();
    this.label = in.readString();
    this.visible = in.readByte() != 0;
  }

  public static final Parcelable.Creator<OrderedOption> CREATOR =
    new Parcelable.Creator<OrderedOption>() {
      @Override
      public OrderedOption createFromParcel(Parcel source) {
        return new OrderedOption(source);
      }

      @Override
      public OrderedOption[] newArray(int size) {
        return new OrderedOption[size];
      }
    };
}
