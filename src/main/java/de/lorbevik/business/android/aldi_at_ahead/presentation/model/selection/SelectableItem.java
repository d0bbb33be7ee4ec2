/*
 * A selectable entry with a code, a name and a selected flag that data-binding views can observe,
 * since it extends BaseObservable and marks isSelected as Bindable. setSelected both updates the
 * flag and notifies observers. It is Parcelable in the order code, name, selected.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SelectableItem extends BaseObservable implements Parcelable {

  @NonNull
  private String code;
  @NonNull
  private String name;
  private boolean selected;

  public SelectableItem(@NonNull String code, @NonNull String name, boolean selected) {
    this.code = code;
    this.name = name;
    this.selected = selected;
  }

  @Bindable
  public boolean isSelected() {
    return selected;
  }

  public void setName(@NonNull String name) {
    this.name = name;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
    // The notification follows the assignment, so listeners that read isSelected see the new
    // value.
    notifyPropertyChanged(93);
  }

  @Override
  public boolean equals(Object obj) {
    // Equality uses only the code and the selected flag, never the name, and it accepts any
    // SelectableItem subclass. An ExtendedSelectableItem can therefore equal a plain
    // SelectableItem with the same code and state.
    return obj instanceof SelectableItem
      && code.equals(((SelectableItem) obj).getCode())
      && selected == ((SelectableItem) obj).isSelected();
  }

  @NonNull
  public String getCode() {
    return code;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Built from the same two fields equals uses, so equal items hash alike, and flipping selected
    // changes the hash.
    return code.hashCode() + (selected ? 1231 : 1237);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.code);
    dest.writeString(this.name);
    dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
  }

  protected SelectableItem(Parcel in) {
    this.code = in.readString();
    this.name = in.readString();
    this.selected = in.readByte() != 0;
  }

  public static final Creator<SelectableItem> CREATOR =
    new Creator<SelectableItem>() {
      @Override
      public SelectableItem createFromParcel(Parcel source) {
        return new SelectableItem(source);
      }

      @Override
      public SelectableItem[] newArray(int size) {
        return new SelectableItem[size];
      }
    };
}
