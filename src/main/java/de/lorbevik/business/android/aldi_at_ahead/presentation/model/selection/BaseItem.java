/*
 * Abstract base for entries that carry a code and a display name and are Parcelable. Subclasses
 * report their selection through getNames, getSelectedCount, getQuery and getRangeQuery. They
 * extend the parcel layout by writing their own fields after code and name.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public abstract class BaseItem implements Parcelable {

  @NonNull
  private String code;
  @NonNull
  private String name;

  public BaseItem(@NonNull String code, @NonNull String name) {
    this.code = code;
    this.name = name;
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
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.code);
    dest.writeString(this.name);
  }

  /**
   * Reads code and then name, mirroring writeToParcel, and subclass Parcel constructors call this
   * first before they read their own fields.
   */
  protected BaseItem(Parcel in) {
    this.code = in.readString();
    this.name = in.readString();
  }

  public abstract List<String> getNames();

  public abstract int getSelectedCount();

  public abstract String getQuery();

  public abstract String getRangeQuery();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing exact runtime classes keeps items of different subclasses unequal even when their
    // code and name match.
    if (o == null || getClass() != o.getClass()) return false;
    BaseItem item = (BaseItem) o;
    return Objects.equals(code, item.code)
      && Objects.equals(name, item.name);
  }

  public void setName(@NonNull String name) {
    this.name = name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, name);
  }
}
